/*
 * Shows the details of one customer whose code arrives in the intent under PARAM_1. init sets the
 * layout, builds the toolbar with an up button, reads the code and starts loading the customer's
 * picture. It then looks up the text views and fills them from the record that ClientesDao returns
 * for that code. The code must be read in initParametros before loadImagen builds the image
 * address and before CargaDetallesCliente queries the database. The text views must also be found
 * before they are filled. If no customer matches, a not-found dialog appears instead of the
 * details.
 */
package com.lannovik.myposmaya.controllers.detalles;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Actividades;
import com.lannovik.myposmaya.utils.Excepcion;
import com.squareup.picasso.Picasso;

public class ClienteDetalleController extends CustomController {

    /**
     * Customer code taken from the intent; it serves both as the image file name and as the key
     * for the database lookup, and is null if the extra is absent.
     */
    private String clienteGlobal;
    private TextView textViewUno, textViewDos, textViewTres, textViewCuatro, textViewCinco, textViewSeis, textViewSiete, textViewOcho,
            textViewNueve, textViewDiez, textViewOnce, textViewDoce, textViewTrece, textViewCatorce, textViewQuince,
            textViewDiezySeis, textViewDiezySiete, textViewDiezyOcho, textViewDiezyNueve, textViewVeinte, textViewVeinteyUno,
            textViewVeinteyDos, textViewVeinteyTres;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        setContentView(R.layout.activity_cliente_detalle);
        initToolBar();
        initParametros();
        initTextviews();
    }

    private void initToolBar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.DetalleCliente));
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar just passed to setSupportActionBar, which is
        // what lets the up and home flags be set here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The status bar colour calls need API 21, so on older devices the bar keeps its default
        // look.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    private void loadImagen() {
        imageView = (ImageView) findViewById(R.id.img_cliente_detalle);
        // The picture address is the customer code followed by .png under a fixed catalogue path;
        // for code C001 the file requested is C001.png.
        final String imageurl = "https://catalogo.example/CM_Imagenes/" + clienteGlobal + ".png";
        // Picasso loads the image in the background, resizes it to 200 by 200 pixels and
        // center-crops it to fill that box. If the download fails it shows the no_imagen drawable.
        Picasso.with(this).load(imageurl)
                .centerCrop()
                .error(R.drawable.no_imagen)
                .resize(200, 200).into(imageView);
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initParametros() {
        Intent intent = getIntent();
        // Read before loadImagen, which builds the picture address from this value.
        clienteGlobal = intent.getStringExtra(Actividades.PARAM_1);
        loadImagen();
    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initTextviews() {
        // Each view is bound to the layout id carrying its number, twenty-three in all; the
        // twenty-third is bound out of sequence, after the fifth.
        textViewUno = (TextView) findViewById(R.id.textview_detalle_cliente_1);
        textViewDos = (TextView) findViewById(R.id.textview_detalle_cliente_2);
        textViewTres = (TextView) findViewById(R.id.textview_detalle_cliente_3);
        textViewCuatro = (TextView) findViewById(R.id.textview_detalle_cliente_4);
        textViewCinco = (TextView) findViewById(R.id.textview_detalle_cliente_5);
        textViewVeinteyTres = (TextView) findViewById(R.id.textview_detalle_cliente_23);
        textViewSeis = (TextView) findViewById(R.id.textview_detalle_cliente_6);
        textViewSiete = (TextView) findViewById(R.id.textview_detalle_cliente_7);
        textViewOcho = (TextView) findViewById(R.id.textview_detalle_cliente_8);
        textViewNueve = (TextView) findViewById(R.id.textview_detalle_cliente_9);
        textViewDiez = (TextView) findViewById(R.id.textview_detalle_cliente_10);
        textViewOnce = (TextView) findViewById(R.id.textview_detalle_cliente_11);
        textViewDoce = (TextView) findViewById(R.id.textview_detalle_cliente_12);
        textViewTrece = (TextView) findViewById(R.id.textview_detalle_cliente_13);
        textViewCatorce = (TextView) findViewById(R.id.textview_detalle_cliente_14);
        textViewQuince = (TextView) findViewById(R.id.textview_detalle_cliente_15);
        textViewDiezySeis = (TextView) findViewById(R.id.textview_detalle_cliente_16);
        textViewDiezySiete = (TextView) findViewById(R.id.textview_detalle_cliente_17);
        textViewDiezyOcho = (TextView) findViewById(R.id.textview_detalle_cliente_18);
        textViewDiezyNueve = (TextView) findViewById(R.id.textview_detalle_cliente_19);
        textViewVeinte = (TextView) findViewById(R.id.textview_detalle_cliente_20);
        textViewVeinteyUno = (TextView) findViewById(R.id.textview_detalle_cliente_21);
        textViewVeinteyDos = (TextView) findViewById(R.id.textview_detalle_cliente_22);
        // Filling happens only after every view has been looked up, since CargaDetallesCliente
        // writes into all of them.
        CargaDetallesCliente();
    }

    @SuppressLint("SetTextI18n")
    private void CargaDetallesCliente() {
        try {
            ClientesDao clientesDao = new ClientesDao();
            ClientesBean clientesBean = clientesDao.getByCliente(clienteGlobal);
            // When no record matches the code, only the not-found dialog appears and the views
            // keep the text they have in the layout.
            if (clientesBean == null) {
                Dialogo dialogo = new Dialogo(activityGlobal);
                dialogo.setAceptar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setMensaje(activityGlobal.getString(R.string.ClienteNoEncontrado));
                dialogo.show();
            } else {
                // Each view gets a fixed Spanish label followed by the field's value joined by
                // string concatenation, so a null field shows as the word null.
                textViewUno.setText("RUTA # " + clientesBean.getVENDEDOR_ASIGNADO());
                textViewDos.setText("Código de Cliente: " + clientesBean.getCLIENTE_ERP());
                textViewTres.setText("Nombre Comercial: " + clientesBean.getNOMBRE_COMERCIAL());
                textViewCuatro.setText("Nombre del Encargado: " + clientesBean.getNOMBRE());
                textViewCinco.setText("R.T.N.: " + clientesBean.getIDENTIFICACION_TRIBUTARIA());
                textViewSeis.setText("Dirección: " + clientesBean.getDIRECCION());
                textViewSiete.setText("Teléfono: " + clientesBean.getTELEFONO());
                textViewOcho.setText("Tipo de Límites: " + clientesBean.getCLASIFICACION5());
                // Credit limit and current balance share one view, separated by two spaces.
                textViewNueve.setText("Límite de Crédito: " + clientesBean.getLIMITE_CREDITO() + "  Saldo: " + clientesBean.getSALDO());
                textViewDiez.setText("Días de Crédito: " + clientesBean.getDIAS_CREDITO());
                textViewOnce.setText("Límite para Cafe: " + clientesBean.getCUSTOM5());
                textViewDoce.setText("Deuda  de Café: " + clientesBean.getCUSTOM8());
                textViewTrece.setText("Límite para Representaciones: " + clientesBean.getCUSTOM6());
                textViewCatorce.setText("Deuda de Representaciones: " + clientesBean.getCUSTOM9());
                textViewQuince.setText("Latitud: " + clientesBean.getLATITUD());
                textViewDiezySeis.setText("Longitud: " + clientesBean.getLONGITUD());
                textViewDiezySiete.setText("Nivel de Precios de Venta: " + clientesBean.getCLASIFICACION1());
                textViewDiezyOcho.setText("Zona: " + clientesBean.getCLASIFICACION2());
                textViewDiezyNueve.setText("Paga 15% I.S.V. : " + clientesBean.getAPLICA_IMPUESTO1());
                textViewVeinte.setText("CUSTOM 1: " + clientesBean.getCUSTOM1());
                textViewVeinteyUno.setText("CUSTOM 2: " + clientesBean.getCUSTOM2());
                textViewVeinteyDos.setText("CUSTOM 3: " + clientesBean.getCUSTOM3());
                textViewVeinteyTres.setText("CUSTOM 4: " + clientesBean.getCUSTOM4());
            }
        } catch (Exception e) {
            // Errors from the lookup or while filling the views are handed to Excepcion's handler
            // together with this activity.
            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
        }
    }

    @Override
    protected void initButtons() {

    }

    @Override
    protected void initListviews() {

    }

    @Override
    protected void initTablelayouts() {

    }
}
