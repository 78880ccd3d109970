/*
 * Runs the login screen: on creation it lays out the form, then refreshes the local user table
 * from a remote service when the network is up. A click on the login button checks both fields and
 * asks UsuariosDao to validate the credentials. On success it replaces the stored session with one
 * for the matched user, publishes a UserSesion through AppBundle and opens the main menu. Both
 * paths use UsuariosDao: the download replaces its rows and the login reads them. Caught errors go
 * to Excepcion or to a Dialogo instead of propagating.
 */
package com.lannovik.myposmaya.controllers.login;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.Servicios.Servicio;
import com.lannovik.myposmaya.Servicios.ServicioDownloadUsuarios;
import com.lannovik.myposmaya.Servicios.ServicioToken;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.Dao;
import com.lannovik.myposmaya.db.daos.SesionDao;
import com.lannovik.myposmaya.db.daos.UsuariosDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.SesionBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.db.models.UserSesion;
import com.lannovik.myposmaya.utils.VerifyConectionInternet;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginController extends CustomController {

    /**
     * Username and password inputs, bound in initEdittext; clearControls empties both after a
     * rejected or a successful login.
     */
    private EditText usuarioLogin;
    private EditText passwordLogin;
    /**
     * Read at click time; its state goes into both the saved SesionBean and the UserSesion, and
     * SplashController uses the saved flag to decide whether to skip this screen.
     */
    private CheckBox checkBoxRemember;
    private Button btnArlex;
    public String Xarlex = "SI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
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
    protected void initEdittext() {

        usuarioLogin = findViewById(R.id.edittext_usuario);
        passwordLogin = findViewById(R.id.edittext_password);
    }

    @Override
    protected void initButtons() {

        checkBoxRemember = findViewById(R.id.checkbox_remember);
        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    String usuario = usuarioLogin.getText().toString();
                    String password = passwordLogin.getText().toString();

                    // Fields are checked in order, so with both empty only the username shows the
                    // error; the setError(null) calls clear a marker left by an earlier click.
                    if (usuario.isEmpty()) {
                        usuarioLogin.setError("Campo requerido");
                        return;
                    }

                    usuarioLogin.setError(null);

                    if (password.isEmpty()) {
                        passwordLogin.setError("Campo requerido");
                        return;
                    }

                    passwordLogin.setError(null);


                    UsuariosDao dao = new UsuariosDao();
                    // Credentials are checked before any session state changes, so a rejected
                    // login leaves the stored session as it was.
                    boolean isValid = dao.ValidaAcceso(usuario, password);
                    boolean remember = (checkBoxRemember.isChecked())? true:false;

                    if (!isValid){
                        showLoginError("Usuario y/o contraseña no validos");
                        clearControls();
                        return;
                    }

                    // This in-memory session holds the typed password and the remember flag; it is
                    // published through AppBundle only after the session row is saved.
                    UserSesion userSesion = new UserSesion();
                    userSesion.setUsuario(usuario);
                    userSesion.setPassword(password);
                    userSesion.setRemember(remember);

                    SesionDao sesionDao = new SesionDao();
                    // Clearing happens before the user lookup, so if getByUsuario returns null the
                    // previous session is already gone and none is saved.
                    sesionDao.clear();

                    SesionBean sesionBean = new SesionBean();
                    // The user is looked up again by the typed name to get the row id that the
                    // session row keys on; SplashController later resolves the user from this id.
                    UsuariosBean usuariosBean = dao.getByUsuario(userSesion.getUsuario());
                    if (usuariosBean == null) {
                        Toast.makeText(activityGlobal, "Usuario no encontrado", Toast.LENGTH_LONG).show();
                        return;
                    }

                    sesionBean.setUsuario(usuariosBean);
                    sesionBean.setUsuarioId( usuariosBean.getId());
                    sesionBean.setRemember(remember);
                    sesionDao.saveSesion(sesionBean);

                    AppBundle.setUserSession(userSesion);

                    // This screen is not finished here, so the emptied form is what shows if the
                    // user comes back to it.
                    showMenuPrincipal();
                    clearControls();

                }catch (Exception ex){
                    // Any exception from the DAOs or views is handed to Excepcion instead of
                    // reaching the click dispatcher.
                    Excepcion.getSingleton(ex).procesaExcepcion(activityGlobal);
                }
            }
        });


    }

    /**
     * Resets the form and returns focus to the username field for the next attempt.
     */
    private void clearControls() {
        usuarioLogin.setText("");
        passwordLogin.setText("");
        usuarioLogin.requestFocus();

    }

    private void showMenuPrincipal() {
        Actividades.getSingleton(activityGlobal, MenuPrincipalController.class).muestraActividad();
    }

    private void showLoginError(String message) {
        Toast.makeText(activityGlobal, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void init() {

        // The layout must be set before the findViewById calls in initButtons and initEdittext,
        // which would otherwise find no views.
        setContentView(R.layout.activity_login);
        initButtons();
        initEdittext();
        showKeyboard();
        initButtons();

        // StrictMode exists from API 9; on later versions the thread policy is replaced with one
        // that permits every operation on this thread.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        setLocale("es", "MEX");
        // The user list is refreshed on every creation of this screen, after the layout is set so
        // the failure toast and dialogs have a window to attach to.
        downloadUsuario();

    }

    private void GetToken(){

        try{

            ServicioToken servicioToken = new ServicioToken(activityGlobal);
            servicioToken.setOnSuccess(new Servicio.ResponseOnSuccess() {
                @Override
                public void onSuccess(JSONArray response) { }

                @Override
                public void onSuccessObject(JSONObject response) throws Exception {

                    String access_token = response.getString("access_token");
                    String refresh_token = response.getString("refresh_token");
                    Toast.makeText(activityGlobal, "Token "+access_token+" "+refresh_token, Toast.LENGTH_LONG).show();
                }
            });

            servicioToken.postToken();

        }catch (Exception e){
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }


    private void downloadUsuario( ){
        // Offline case: shows a custom toast with a no-signal icon and returns before the progress
        // dialog is created, leaving the stored users unchanged.
        if(! VerifyConectionInternet.isNetworkAvaliable(activityGlobal)){
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_cbrooks,
                    (ViewGroup) findViewById(R.id.toast_layout_root));
            ImageView image = layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_signal_wifi_off);
            TextView text = layout.findViewById(R.id.text);
            text.setText(getString(R.string.failed_network_security_config));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }

        // Final so the callbacks can reach it; completion, both error callbacks and the setup
        // catch each dismiss it.
        final ProgressDialog progressDoalog = new ProgressDialog(activityGlobal, R.style.MyAlertDialogStyle);
        progressDoalog.setIndeterminate(true);
        progressDoalog.setMessage("Descargando usuarios, por favor espere...");
        progressDoalog.show();

        try{

            ServicioDownloadUsuarios servicioDownloadUsuarios = new ServicioDownloadUsuarios(activityGlobal);
            servicioDownloadUsuarios.setResponse(new ServicioDownloadUsuarios.Response() {
                @Override
                public void onComplete(List<UsuariosBean> usuariosBeanList) {

                    // clear and insertAll run between beginExternalTransaction and
                    // commitExternalTransaction, so the removal and the insertion of the
                    // downloaded list form one unit of work.
                    Dao.beginExternalTransaction();
                    UsuariosDao usuariosDao = new UsuariosDao();
                    usuariosDao.clear();
                    usuariosDao.insertAll(usuariosBeanList);
                    Dao.commitExternalTransaction();
                    progressDoalog.dismiss();
                }
            });

            servicioDownloadUsuarios.setOnError(new Servicio.ResponseOnError() {
                @Override
                public void onError(ANError anError) {

                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(anError.getErrorDetail());
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }

                @Override
                public void onError(String error) {

                    progressDoalog.dismiss();
                    dialogo = new Dialogo(activityGlobal);
                    dialogo.setAceptar(true);
                    dialogo.setMensaje(error);
                    dialogo.setOnAceptarDissmis(true);
                    dialogo.show();
                }
            });

            // The request is issued only after both callbacks are registered, so no response can
            // arrive before they are in place.
            servicioDownloadUsuarios.Get();

        }catch (Exception e){
            // Failures thrown while building or sending the request dismiss the dialog before the
            // exception is reported.
            progressDoalog.dismiss();
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }

    }

    private void ConsultaArlex(){
        try{

            ClientesDao dao = new ClientesDao();
            ClientesBean cliente = dao.getInfoArlex("CLIE145-10547");
            dialogo = new Dialogo(activityGlobal);
            dialogo.setAceptar(true);
            dialogo.setOnAceptarDissmis(true);
            dialogo.setCancelable(false);
            dialogo.setMensaje("El cliente CLIE145-10547 se llama "+cliente.getNOMBRE_COMERCIAL());
            dialogo.show();

        }catch ( Exception ex){
            ex.printStackTrace();
        }
    }
}
