package com.lannovik.myposmaya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lannovik.myposmaya.controllers.login.SplashController;
import com.lannovik.myposmaya.db.daos.UsuariosDao;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher under Robolectric against the stand-in server and prints the
 * screen it reaches: the activity and its visible texts. Not part of the test run (its name does
 * not end in Test):
 *   mvn -q test -Dtest=AppMain                                        (the login screen)
 *   mvn -q test -Dtest=AppMain -Dapp.user=vendedor101 -Dapp.password=v101   (logs in: the main menu)
 */
public class AppMain extends AppTestBase {

    @Test
    public void run() {
        show(Robolectric.buildActivity(SplashController.class).setup().get());
        waitUntil("the splash to end", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity screen = follow();
        waitUntil("the users download", () -> new UsuariosDao().getTotalUsuariosEnDatabase() > 0);
        show(screen);
        String user = System.getProperty("app.user");
        if (user != null) {
            ((EditText) screen.findViewById(R.id.edittext_usuario)).setText(user);
            ((EditText) screen.findViewById(R.id.edittext_password)).setText(System.getProperty("app.password", ""));
            screen.findViewById(R.id.btn_login).performClick();
            idle();
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
                show(follow());
            else
                System.out.println("[app] login refused");
        }
    }

    private static Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return open(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void show(Activity activity) {
        System.out.println("[app] screen: " + activity.getClass().getSimpleName());
        for (String text : texts(activity))
                System.out.println("[app]   " + text.replace('\n', ' '));
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppMain.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
