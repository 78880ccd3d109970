/*
 * Shows the inventory menu as a three-entry list and sends each tap to a screen. onCreate calls
 * init, which sets the layout and then calls initListviews; the other init hooks do nothing here.
 * Taps at positions 0 and 2 open their screens directly. Position 1 goes through
 * ValidaInventarioConteo, which chains a confirmation dialog, an authorization dialog and a
 * database check of the route's count folio before it opens the physical count screen.
 */
package com.lannovik.myposmaya.controllers.inventarios;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.models.AppBundle;
import com.lannovik.myposmaya.db.models.CajasBean;
import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.dialogos.DialogoPreviaAurotizacion;
import com.lannovik.myposmaya.rvadaptadores.MenuInventarioAdapter;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.lannovik.myposmaya.utils.ItemsMI;

import java.util.ArrayList;
import java.util.List;

public class MenuInventariosController extends CustomController {

    /**
     * Holds the adapter built in initListviews; a new one is created each time that method runs.
     */
    private RecyclerView.Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_menu_invenrarios);

        initListviews();
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initTablelayouts() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initListviews() {
        // Order matters: the adapter reports taps by list position, and the switch below maps 0, 1
        // and 2 to these three entries, so reordering or inserting items changes which screen each
        // entry opens.
        final List<ItemsMI> lisItems = new ArrayList<>();
        lisItems.add(new ItemsMI(R.drawable.ic_carga_inventario, "Ingreso Stock", "Carga Inicial","Confirmar carga inicial de stock"));
        lisItems.add(new ItemsMI(R.drawable.ic_conteo_fisico, "Conteo", "Inventario Fisico","Conteo fisico de Stock"));
        lisItems.add(new ItemsMI(R.drawable.ic_carro_compras, "Consulta","Consulta Inventario fisico","Re imprime inventario fisico"));

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_menu_inventarios);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityGlobal));
        mAdapter = new MenuInventarioAdapter(lisItems, new MenuInventarioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posicion) {
                // Positions outside 0 to 2 match no case, so such a tap does nothing.
                switch (posicion){
                    case 0:

                        Actividades.getSingleton(activityGlobal, InventarioRutaController.class).muestraActividad();

                        break;

                    case 1:

                        // Unlike the other entries, the count screen does not open here; it opens
                        // only after confirmation, authorization and the folio check all succeed.
                        ValidaInventarioConteo();

                        break;

                    case 2:

                        Actividades.getSingleton(activityGlobal, ReimpresionInventariosController.class).muestraActividad();

                        break;
                }
            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Valida correlativo y credenciales expedidas por administrador
     */
    
    private void ValidaInventarioConteo() {       
        Dialogo dialogo;
        dialogo = new Dialogo(activityGlobal);
        dialogo.setAceptar(true);
        dialogo.setMensaje("Desea validar las credenciales");
        dialogo.setCancelar(true);
        dialogo.setOnCancelarDissmis(true);
        dialogo.setOnAceptarDissmis(true);
        // Accepting this first dialog does not start the count; it only opens the authorization
        // dialog, whose accept action runs validaConteo.
        dialogo.setRunnableAceptar(new Runnable() {
            @Override
            public void run() {
                /**
                 * Se ejecuta tras validar la autorización
                 */
                final Runnable validaConteo = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UsuariosBean user = AppBundle.getUserBean();
                            CajasDao dao = new CajasDao();
                            // Reads the count folio range for the logged-in user's route; a null
                            // user or a null result throws a NullPointerException below, which
                            // lands in the catch.
                            CajasBean caja = dao.getFolioConteoFisico(user.getRUTA());
                            // The next folio must not pass the end of the range: with NUMERO_FIN
                            // 100, a CORRELATIVO of 100 still opens the count, while 101 shows the
                            // message below.
                            if(caja.getCORRELATIVO()>caja.getNUMERO_FIN()){
                                Dialogo dialogo;
                                dialogo = new Dialogo(activityGlobal);
                                dialogo.setAceptar(true);
                                dialogo.setOnAceptarDissmis(true);
                                dialogo.setMensaje("No existen correlativos disponibles para realizar un conteo\nContacte a su administrador");
                                dialogo.show();
                            }
                            else{
                                Actividades.getSingleton(activityGlobal, InventarioFisicoController.class).muestraActividad();
                            }
                        } catch (Exception e) {
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }
                    }
                };
                DialogoPreviaAurotizacion dialogoPedir = new DialogoPreviaAurotizacion(activityGlobal, DialogoPreviaAurotizacion.Tipo.NIVEL_1);  // Pide primero autorización
                dialogoPedir.setRunnableAceptar(validaConteo);
                dialogoPedir.show();
                // Raises the soft keyboard right after the authorization dialog is shown.
                showKeyboard();
            }
        });
        dialogo.show();
    }
}
