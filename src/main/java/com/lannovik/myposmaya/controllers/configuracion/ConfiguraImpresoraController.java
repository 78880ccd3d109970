/*
 * Lists the Bluetooth devices already paired with the phone and lets the user pick one as the
 * default printer. init sets the layout, gets the default Bluetooth adapter, fills the list and
 * wires the search button. The search button and init both go through initListviews, which
 * rebuilds the adapter and the row click listener on each call. Tapping a row reads the address
 * and name back from that row, asks for confirmation in a dialog and, on accept, calls clear() and
 * then save() on ImpresoraDao with the chosen device. init assigns the adapter field first because
 * initListviews reads it.
 */
package com.lannovik.myposmaya.controllers.configuracion;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.CustomController;
import com.lannovik.myposmaya.db.daos.ImpresoraDao;
import com.lannovik.myposmaya.db.models.ImpresoraBean;
import com.lannovik.myposmaya.dialogos.Dialogo;
import com.lannovik.myposmaya.utils.Excepcion;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ConfiguraImpresoraController extends CustomController {
    private ListView listView;
    /**
     * Set once in init and read by the button handler and by initListviews.
     */
    private BluetoothAdapter myBluetoothAdapter;
    /**
     * Replaced with a fresh bonded set on every initListviews call that passes the permission
     * check, and only used to build the row list.
     */
    private Set<BluetoothDevice> pairedDevices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_configura_impresora);
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        initListviews();
        initButtons();
    }

    @Override
    protected void initVariablesGlobales() {

    }

    @Override
    protected void initSpinners() {

    }

    @Override
    protected void initEdittext() {

    }

    @Override
    protected void initTextviews() {

    }

    @Override
    protected void initButtons() {

        BT_BuscarDispositivos(R.id.btnBuscarDispositivos);
    }

    /**
     * Escuchador del boton que pide activar el bluetooth si no esta activo y recarga la lista.
     */
    private void BT_BuscarDispositivos(int id) {
        final Button btn = (Button) findViewById(id);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When Bluetooth is off, the system request to enable it is launched with request
                // code 0; otherwise a toast confirms it is on.
                if (!myBluetoothAdapter.isEnabled()) {
                    Intent enBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enBtIntent, 0);
                } else {
                    Toast.makeText(getApplicationContext(), "Bluetooth ON", Toast.LENGTH_LONG).show();
                }
                // Rebuilds the list immediately in both branches, without waiting for the user's
                // answer to the enable request.
                initListviews();
            }
        });
    }

    @Override
    protected void initListviews() {
        listView = (ListView) findViewById(R.id.listview_lista_impresoras);
        // Without the BLUETOOTH_CONNECT permission the method stops after looking up the ListView.
        // It keeps whatever adapter the list already had (none on the first run) and sets no row
        // click listener.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        pairedDevices = myBluetoothAdapter.getBondedDevices();
        // Each bonded device becomes one ImpresoraBean holding only its address and name; the
        // device field is set only when a row is chosen and saved.
        List<ImpresoraBean> impresoraBeans = new ArrayList<>();
        for (BluetoothDevice bt : pairedDevices) {
            ImpresoraBean impresoraBean = new ImpresoraBean();
            impresoraBean.setMac_address(bt.getAddress());
            impresoraBean.setNombre_impresora(bt.getName());
            impresoraBeans.add(impresoraBean);
        }
        // A new adapter and a new click listener replace the previous ones on every call, so
        // repeated searches do not stack listeners.
        listView.setAdapter(new ListaImpresorasAdapter(activityGlobal, impresoraBeans));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values are read from the row's text views rather than from the bean list, so
                // they are exactly what getView wrote for that position.
                final String adress = ((TextView) view.findViewById(R.id.campo_mac_adress)).getText().toString();
                final String name_device = ((TextView) view.findViewById(R.id.campo_name_device)).getText().toString();
                String mensaje = activityGlobal.getString(R.string.Establecer_impresora_predeterminada) + "\n" + adress + "\n" + name_device;
                dialogo = new Dialogo(activityGlobal);
                dialogo.setMensaje(mensaje);
                dialogo.setAceptar(true);
                // Runs only when the user accepts the confirmation dialog; cancelling just
                // dismisses it and nothing is stored.
                dialogo.setRunnableAceptar(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ImpresoraBean impresoraBean = new ImpresoraBean();
                            ImpresoraDao impresoraDao = new ImpresoraDao();
                            // clear() runs before save() so the printer saved here is not removed
                            // by it. The saved bean carries the address and name read from the row
                            // plus device 1L.
                            impresoraDao.clear();
                            impresoraBean.setMac_address(adress);
                            impresoraBean.setNombre_impresora(name_device);
                            impresoraBean.setDevice(1L);
                            impresoraDao.save(impresoraBean);
                            // On success a second dialog replaces the dialogo reference to confirm
                            // the printer was set; it is built with setCancelable(false) and
                            // dismisses on accept.
                            dialogo = new Dialogo(activityGlobal);
                            dialogo.setAceptar(true);
                            dialogo.setOnAceptarDissmis(true);
                            dialogo.setCancelable(false);
                            dialogo.setMensaje(getString(R.string.ImpresorsEstlecida));
                            dialogo.show();

                        } catch (Exception e) {
                            // Any failure in the DAO calls or in building the success dialog is
                            // passed to Excepcion's handler together with this activity.
                            Excepcion.getSingleton(e).procesaExcepcion(activityGlobal);
                        }
                    }
                });
                dialogo.setCancelar(true);
                dialogo.setOnAceptarDissmis(true);
                dialogo.setOnCancelarDissmis(true);
                dialogo.show();

            }
        });
    }

    /**
     * Adaptador que muestra la lista de impresoras vinculadas
     */
    private class ListaImpresorasAdapter extends BaseAdapter {

        /**
         * Bean list built by initListviews; its size is the row count reported by getCount.
         */
        private List<ImpresoraBean> items;
        private Context context;

        public ListaImpresorasAdapter(Context c, List<ImpresoraBean> list) {
            context = c;
            items = list;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A row view is inflated only when the ListView has none to recycle. Both text views
            // are rewritten below for every position, so recycled rows never show stale data.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.item_lista_impresoras, parent, false);
            }
            TextView TX_1_mac_adress = (TextView) convertView.findViewById(R.id.campo_mac_adress);
            TextView TX_1_name_device = (TextView) convertView.findViewById(R.id.campo_name_device);
            final ImpresoraBean impresoraBean = items.get(position);
            TX_1_mac_adress.setText(impresoraBean.getMac_address());
            TX_1_name_device.setText(impresoraBean.getNombre_impresora());
            return convertView;
        }
    }

    @Override
    protected void initParametros() {

    }

    @Override
    protected void initTablelayouts() {

    }
}
