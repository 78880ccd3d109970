/*
 * Shows, for one client and route, the offers and discounts that apply to that client, as two
 * lists in a dialog sized to a share of the screen. onCreate loads the client record first,
 * because the offer query also needs the client's first classification. It then fills each
 * ListView through a plain text adapter, so each row shows its item's toString.
 */
package com.lannovik.myposmaya.dialogos;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.DescuentoEncabezadoDao;
import com.lannovik.myposmaya.db.daos.OfertasDao;
import com.lannovik.myposmaya.db.models.ClientesBean;

import java.util.ArrayList;
import java.util.List;

public class DialogoOfertaDescuentoCliente extends Dialog {

    private String clienteERP;
    private int ruta;

    /**
     * Only stores the client code and route; they are read when onCreate runs as the dialog is
     * first shown.
     */
    public DialogoOfertaDescuentoCliente(Context context, String cliente, int ruta) {
        super(context);
        this.clienteERP = cliente;
        this.ruta = ruta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_oferta_descuento_cliente);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        ImageView btn_close = findViewById(R.id.btn_close_dialog);
        // The window takes 90% of the display width and 60% of its height; on a 1080 by 1920
        // display that is 972 by 1152 pixels, with the cast dropping any fraction.
        getWindow().setLayout((int) (width * 0.9), (int) (height * 0.6));
        List<String> ofertasString = new ArrayList<>();
        List<String> descuentosString = new ArrayList<>();

        OfertasDao ofertasDao = new OfertasDao();
        DescuentoEncabezadoDao descuentosEncabezadoDao = new DescuentoEncabezadoDao();
        ClientesDao clientesDao = new ClientesDao();
        // The client has to be fetched before the queries because its CLASIFICACION1 is passed to
        // the offer lookup below.
        ClientesBean cliente = clientesDao.getByCliente(clienteERP);

        // Offers are matched on route, client code and classification, while discounts use only
        // route and client code.
        List ofertasEncabezado = ofertasDao.GetAllOfertasByCliente(ruta, clienteERP, cliente.getCLASIFICACION1());
        List descuentoEncabezados = descuentosEncabezadoDao.getAllDescuentosCliente(ruta, clienteERP);

        ListView lista_ofertas_encabezado = findViewById(R.id.list_ofertas);
        ArrayAdapter adaptadorOfertas = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, ofertasEncabezado);

        lista_ofertas_encabezado.setAdapter(adaptadorOfertas);
        adaptadorOfertas.notifyDataSetChanged();

        ListView lista_ofertas_descuentos = findViewById(R.id.list_descuentos);
        ArrayAdapter descuentoEncabezadoArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, descuentoEncabezados);

        lista_ofertas_descuentos.setAdapter(descuentoEncabezadoArrayAdapter);
        descuentoEncabezadoArrayAdapter.notifyDataSetChanged();

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
}
