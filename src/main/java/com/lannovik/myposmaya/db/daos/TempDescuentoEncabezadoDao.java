/*
 * Builds the list of temporary discount headers from the tempDescuentoEncabezado table, with
 * approved rows first. Each column is read by name into a new bean, and ids are numbered from 1 in
 * result order rather than taken from the table.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

import com.lannovik.myposmaya.db.models.TempDescuentoEncabezadoBean;
import com.lannovik.myposmaya.db.models.TempDescuentoEncabezadoBeanDao;

import java.util.ArrayList;
import java.util.List;

public class TempDescuentoEncabezadoDao extends Dao {

    /**
     * The list lives in the instance and is replaced on each call, so rows from earlier calls are
     * not repeated.
     */
    private List<TempDescuentoEncabezadoBean> listaDescuentos = new ArrayList<TempDescuentoEncabezadoBean>();

    public TempDescuentoEncabezadoDao() {
        super("TempDescuentoEncabezadoBean");
    }

    public List<TempDescuentoEncabezadoBean> getListaDescuentosEncabezadosTemp() {

        TempDescuentoEncabezadoBeanDao dao = daoSession.getTempDescuentoEncabezadoBeanDao();
        listaDescuentos = new ArrayList<TempDescuentoEncabezadoBean>();

        // APROBADO descending puts rows flagged 1 first, and within each group larger CANTIDAD_MAX
        // comes first; DISTINCT drops rows that are identical in every column.
        Cursor cursor = dao.getDatabase().rawQuery("SELECT distinct  tempDescuentoEncabezado.*  FROM tempDescuentoEncabezado order by tempDescuentoEncabezado." + TempDescuentoEncabezadoBeanDao.Properties.Aprobado.columnName + " desc, tempDescuentoEncabezado." + TempDescuentoEncabezadoBeanDao.Properties.Cantidad_max.columnName + "  desc ", null);

        long indice = 1;
        while (cursor.moveToNext()) {

            TempDescuentoEncabezadoBean bean = new TempDescuentoEncabezadoBean();
            bean.setVisible(false);

            bean.setCantidad_max(cursor.getDouble(cursor.getColumnIndex("CANTIDAD_MAX")));
            bean.setCantidad_min(cursor.getDouble(cursor.getColumnIndex("CANTIDAD_MIN")));
            bean.setCajas_min(cursor.getInt(cursor.getColumnIndex("CAJAS_MIN")));
            bean.setCajas_max(cursor.getInt(cursor.getColumnIndex("CAJAS_MAX")));
            // These flag columns become true only when the stored value is 1; 0, any other number
            // or NULL gives false.
            bean.setAprobado(cursor.getInt(cursor.getColumnIndex("APROBADO")) == 1);
            bean.setMasterpack(cursor.getInt(cursor.getColumnIndex("MASTERPACK")) == 1);
            bean.setFactor_porcentaje(cursor.getInt(cursor.getColumnIndex("FACTOR_PORCENTAJE")) == 1);
            bean.setCajas_ingresadas(cursor.getDouble(cursor.getColumnIndex("CAJAS_INGRESADAS")));
            bean.setCodigo_descuento(cursor.getString(cursor.getColumnIndex("CODIGO_DESCUENTO")));
            bean.setDescripcion(cursor.getString(cursor.getColumnIndex("DESCRIPCION")));
            // The id is the 1-based position in the sorted result, not the stored key: three rows
            // get ids 1, 2 and 3 even if their table ids are 40, 7 and 12.
            bean.setId(Long.parseLong("" + indice));

            listaDescuentos.add(bean);
            indice++;
        }
        cursor.close();

        return listaDescuentos;

    }
}
