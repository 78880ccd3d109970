/*
 * Looks up client rows by code or ERP code and lists new, local or per-route clients. It also
 * resets status flags across the whole table. Single-row lookups trim their argument and return
 * the first match or null. The route query is raw SQL that joins rutaclientes to clientes. The
 * bulk resets load every row and save each one individually through the inherited save.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.ClientesBeanDao;
import com.lannovik.myposmaya.db.models.ClientesRutaBeanDao;

import java.util.ArrayList;
import java.util.List;

public class ClientesDao extends Dao {


    public ClientesDao() {
        super(ClientesBean.class.getSimpleName());
    }

    /**
     * Matches on the CLIENTE column. A null codigo throws a NullPointerException at trim().
     */
    public final ClientesBean getByClienteID(String codigo){
        List<ClientesBean> l = dao.queryBuilder()
                .where(
                    ClientesBeanDao.Properties.CLIENTE.eq(codigo.trim())
                )
                .list();
        return l.size()>0? l.get(0): null;
    }

    /**
     * Matches the trimmed value against CLIENTE_ERP. getByIdCliente and getInfoArlex run the same
     * query.
     */
    public final ClientesBean getByCliente(String cliente){
        List<ClientesBean> l = dao.queryBuilder()
                .where(
                        ClientesBeanDao.Properties.CLIENTE_ERP.eq(cliente.trim())
                )
                .list();
        return l.size()>0? l.get(0): null;
    }

    /**
     * Returns rows with NUEVO equal to 1, highest Id first.
     */
    public final List<ClientesBean> getClientesNuevos(){
        return dao.queryBuilder()
                .where(
                        ClientesBeanDao.Properties.NUEVO.eq(1)
                )
                .orderDesc(ClientesBeanDao.Properties.Id)
                .list();
    }

    /**
     * Returns only rows with LOCAL equal to 1, highest Id first.
     */
    public final List<ClientesBean> getClientesTodos(){
        return dao.queryBuilder()
                .where(ClientesBeanDao.Properties.LOCAL.eq(1))
                .orderDesc(ClientesBeanDao.Properties.Id)
                .list();
    }

    public final ClientesBean getByIdCliente(String cliente_erp){
        List<ClientesBean> l = dao.queryBuilder()
                .where(
                    ClientesBeanDao.Properties.CLIENTE_ERP.eq(cliente_erp.trim())
                )
                .list();
        return l.size()>0 ? l.get(0): null;
    }

    public final List<ClientesBean> getListaClientesRutaFiltro(String ruta){
        List<ClientesBean> list = new ArrayList<>();
        // Joins route entries to clients on CLIENTE and keeps only clients whose ACTIVO is 'SI'.
        // The route is bound as the single ? parameter. Rows sort by VISITADO as text, then by
        // route SECUENCIA, so clients with the same VISITADO value keep their route order.
        Cursor c = daoSession.getClientesRutaBeanDao().getDatabase().rawQuery(
                "SELECT "
                        + "clientes" + "." + ClientesBeanDao.Properties.CLIENTE_ERP.columnName + " As Cliente, "
                        + "clientes" + "." + ClientesBeanDao.Properties.NOMBRE.columnName + " As Nombre, "
                        + "clientes" + "." + ClientesBeanDao.Properties.VISITADO.columnName + " As Visitado  "
                        + " FROM " + "rutaclientes" + " INNER JOIN " + "clientes" + " ON "
                        + "rutaclientes" + "." + ClientesBeanDao.Properties.CLIENTE.columnName + " == " + "clientes" + "." + ClientesBeanDao.Properties.CLIENTE.columnName
                        + " WHERE   " + "clientes" + "." + ClientesBeanDao.Properties.ACTIVO.columnName + " == 'SI' AND " + "rutaclientes" + "." + ClientesRutaBeanDao.Properties.RUTA.columnName + " == ? "
                        + " ORDER BY " +
                        "  " + "clientes" + "." + ClientesBeanDao.Properties.VISITADO.columnName + " ASC , " + "rutaclientes" + "." + ClientesRutaBeanDao.Properties.SECUENCIA.columnName + " asc "
                , new String[]{String.valueOf(ruta)});

        // The finally block closes the cursor even if reading a column throws.
        try {
            while (c.moveToNext()) {
                ClientesBean obj = new ClientesBean();
                obj.setCLIENTE_ERP(c.getString(c.getColumnIndex("Cliente")));
                obj.setNOMBRE(c.getString(c.getColumnIndex("Nombre")));
                obj.setVISITADO(c.getString(c.getColumnIndex("Visitado")));
                list.add(obj);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * The count is a long cast to int.
     */
    public final int getTotalClientesEnDatabase(){
        return (int) dao.queryBuilder().buildCount().count();
    }

    /**
     * Sets VISITADO to "NO" on every client, one save per row, so the cost grows with table size.
     * The method always returns 1.
     */
    public final int UpdateClientes(){
        List<ClientesBean> list = dao.queryBuilder().list();
        for(ClientesBean cliente : list){
            cliente.setVISITADO("NO");
            save(cliente);
        }
        return 1;
    }

    /**
     * Clears NUEVO to 0 on every row and always returns 1.
     */
    public final int SetNuevosFalseEstadoClientes(){
        List<ClientesBean> list = dao.queryBuilder().list();
            for (ClientesBean cliente : list) {
                cliente.setNUEVO(0);
                save(cliente);
            }
            return 1;
    }

    /**
     * Marks every client's ACTIVO as "NO", which removes them all from the route query until they
     * are set again. Always returns 1.
     */
    public final int SetEstadoClientes(){
        List<ClientesBean> list = dao.queryBuilder().list();
        for (ClientesBean cliente : list) {
            cliente.setACTIVO("NO");
            save(cliente);
        }
        return 1;
    }

    public final List<ClientesBean> SetApagadoHastaRecibirCxC(){

        // Only selects rows whose LOCAL equals "0" and changes nothing.
        return dao.queryBuilder().where(ClientesBeanDao.Properties.LOCAL.eq("0")).list();
    }

    public final ClientesBean getInfoArlex(String pcliente){

        List<ClientesBean> l = dao.queryBuilder()
                .where(
                        ClientesBeanDao.Properties.CLIENTE_ERP.eq(pcliente.trim())
                )
                .list();
        return l.size()>0? l.get(0): null;
    }
}
