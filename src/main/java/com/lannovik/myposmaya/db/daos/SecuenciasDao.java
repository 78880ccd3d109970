package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

/**
 * Route sequences from the secuencias table. The cursor's SIGUIENTE value is never read.
 */
public class SecuenciasDao extends Dao {

    public SecuenciasDao() {
        super("SecuenciasBean");
    }

    /**
     * Obtiene la secuencia de la ruta
     *
     * @return Retorna la secuencia
     */
    public final double getUltimoClienteSecuencia(Integer ruta) {
        // La consulta se ejecuta pero la secuencia siempre es 1
        String strSQL = "SELECT SIGUIENTE FROM secuencias WHERE ruta = '" + ruta + "'  ";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        cursor.moveToFirst();
        cursor.close();
        return 1;
    }
}
