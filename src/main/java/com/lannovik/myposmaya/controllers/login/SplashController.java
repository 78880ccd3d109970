/*
 * Acts as the startup screen: it opens the local database, then chooses a destination from whether
 * SesionDao reports a stored session user. With none it plays the logo animation and after about
 * five seconds opens LoginController. With one it rebuilds a UserSesion from that session's user
 * row and goes to the main menu if the remember flag was set, otherwise to the login screen. In
 * every branch that navigates, the splash finishes itself so Back does not return to it.
 */
package com.lannovik.myposmaya.controllers.login;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.SesionDao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.database.DaoHelper;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.SesionBean;
import com.lannovik.myposmaya.db.models.UserSesion;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;

public class SplashController extends CustomController {

    private ImageView imageView;

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The database must be initialised before the SesionDao and UsuariosDao calls below.
        CreaDatabase();

        // setStatusBarColor exists from API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        if(! ValidaSiHayUsuarios()){
            InitSplash();
        }else{
            IsRememberPassword();
        }
    }

    private void IsRememberPassword(){
        try{

            SesionDao sesionDao = new SesionDao();
            // If no session row is returned, getUsuarioId throws, the catch reports it, and no
            // navigation happens.
            SesionBean sesionBean = sesionDao.getUsuarioSesion();
            UsuariosDao usuariosDao = new UsuariosDao();
            UsuariosBean usuariosBean =  usuariosDao.getByUsuarioId(sesionBean.getUsuarioId());

            UserSesion userSesion = new UserSesion();
            userSesion.setUsuario(usuariosBean.getUSUARIO());
            // The password comes from the stored user row, not from typed input.
            userSesion.setPassword(usuariosBean.getCLAVE());
            userSesion.setRemember(sesionBean.getRemember());

            AppBundle.setUserSession(userSesion);

            // The flag saved by LoginController's checkbox decides whether the login screen is
            // skipped.
            if (sesionBean.getRemember()) {
                Actividades.getSingleton(activityGlobal, MenuPrincipalController.class).muestraActividad();
                finish();
            }else{
                Actividades.getSingleton(activityGlobal, LoginController.class).muestraActividad();
                finish();
            }

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    private boolean ValidaSiHayUsuarios(){

        // Only a count of exactly 0 yields false; an exception is reported and falls through to
        // true, which sends control to IsRememberPassword.
        try{
            SesionDao dao = new SesionDao();
            int existe =  dao.existeUsuario();
            if(existe == 0){
                return  false;
            }

            if(existe == 0){
                return false;
            }

            return true;
        }catch (Exception ex){
            Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
        }



        return  true;

    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initParametros() {

    }

    private void InitSplash(){
        /*Inicializacion de vistas*/
        imageView = findViewById(R.id.imagenview_splash);
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.animacion);
        imageView.startAnimation(myAnim);

        Thread thread = new  Thread(){
            @Override
            public  void run(){
                try {
                    // Sleeps in 100 ms steps until 5000 ms, that is 50 iterations, before leaving.
                    int tiempo = 0;
                    while (tiempo < 5000){
                        sleep(100);
                        tiempo+=100;
                    }

                }catch (InterruptedException ie){
                    /*
                     * Si hay error*/
                }finally {
                    // In finally so the login screen opens even if the sleep is interrupted;
                    // finish removes the splash from the back stack.
                    Actividades.getSingleton(activityGlobal, LoginController.class).muestraActividad();
                    finish();
                }
            }
        };
        /*Iniciamos el hilo*/
        thread.start();
    }


    private void CreaDatabase(){

        try{

            // daoHelper is inherited from CustomController; init binds the singleton helper to
            // this activity and to the named database.
            daoHelper = DaoHelper.getSingleton();
            daoHelper.init(activityGlobal, "cafemayav2_db");

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }
}
