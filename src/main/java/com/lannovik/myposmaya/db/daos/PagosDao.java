/*
 * Totals the delivered amount (MONTO__ENTREGADO) of one payment type for a route. Only payments
 * whose receipt number matches a document with STATUS 'APROBADO' are counted. Each type has two
 * methods: one limited to a single FECHA value, which is bound as a query parameter, and a
 * CONSOLIDADO one that spans every date of the route. Every method builds its SQL, runs it on the
 * database behind the inherited dao field, and passes the cursor to sumaDe, which reads the single
 * SUM value and closes the cursor.
 */
package com.lannovik.myposmaya.db.daos;

import android.database.Cursor;

/**
 * DAO DE PAGOS ASOCIADAS A LAS VENTAS
 */
public class PagosDao extends Dao {

    public PagosDao() {
        super("PagosBean");
    }

    /**
     * Efectivo: EFECTIVO
     * Cheque: CHEQUE
     * Tarjeta de Credito: TARJETA CREDITO
     * Credito: CREDITO
     * Bonificacion: BONIFICACION
     * Degustacion: DEGUSTACION
     * Regalia: REGALIA
     * Descuento: DESCUENTO
     * Bandeo: BANDEO
     * Pago gondola: PGONDOLA
     */
    public final double getTotalPagosEfectivo(int rutaPadre, String fecha) throws Exception {
        // The inner join drops payments that have no matching document and payments whose document
        // is not 'APROBADO'. Example: on route 3 for the given date, approved EFECTIVO payments of
        // 100 and 50 plus a payment of 20 on a pending document give 150. A payment whose
        // NO__RECIBO matches two approved document rows is summed twice.
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'EFECTIVO' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        // rutaPadre is an int, so it goes into the SQL as a plain number, while fecha is bound to
        // the ? and must equal the stored FECHA text exactly; a different date format matches
        // nothing and yields 0. A null fecha becomes the text "null" through String.valueOf.
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Same query for 'TARJETA CREDITO'; the literal must match stored values exactly, including
     * the space.
     */
    public final double getTotalPagosTarjeta(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'TARJETA CREDITO' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Compares the whole TIPO__PAGO value, so 'TARJETA CREDITO' rows are not included in this
     * 'CREDITO' total.
     */
    public final double getTotalPagosCredito(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'CREDITO' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Sums 'BONIFICACION' amounts with the same join and status filter.
     */
    public final double getTotalPagosBonificacion(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'BONIFICACION' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Sums 'CHEQUE' payments; as with each method here, a route or date with no approved payments
     * of this type returns 0.
     */
    public final double getTotalPagosCheque(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'CHEQUE' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * The per-type methods differ only in the TIPO__PAGO literal; this one sums 'DEGUSTACION'.
     */
    public final double getTotalPagosDegustacion(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'DEGUSTACION' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Sums 'REGALIA' amounts for the route and date.
     */
    public final double getTotalPagosRegalia(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'REGALIA' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Sums 'DESCUENTO' amounts for the route and date.
     */
    public final double getTotalPagosDescuento(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'DESCUENTO' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Sums 'BANDEO' amounts for the route and date.
     */
    public final double getTotalPagosBandeo(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'BANDEO' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Sums 'PGONDOLA' amounts for the route and date.
     */
    public final double getTotalPagosPGondola(int rutaPadre, String fecha) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'PGONDOLA' AND p.RUTA = " + rutaPadre + " AND p.FECHA = ? " +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, new String[]{String.valueOf(fecha)});
        return sumaDe(cursor);
    }

    /**
     * Drops the FECHA condition, so the total covers every stored date of the route; nothing is
     * bound, hence the null argument. Example: approved cash of 150 on one day and 80 on another
     * gives 230.
     */
    public final double getTotalPagosEfectivoCONSOLIDADO(int rutaPadre) throws Exception {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'EFECTIVO' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'TARJETA CREDITO'.
     */
    public final double getTotalPagosTarjetaCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'TARJETA CREDITO' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'CREDITO' only.
     */
    public final double getTotalPagosCreditoCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'CREDITO' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'BONIFICACION'.
     */
    public final double getTotalPagosBonificacionCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'BONIFICACION' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'CHEQUE'.
     */
    public final double getTotalPagosChequeCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'CHEQUE' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'DEGUSTACION'.
     */
    public final double getTotalPagosDegustacionCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'DEGUSTACION' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'REGALIA'.
     */
    public final double getTotalPagosRegaliaCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'REGALIA' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'DESCUENTO'.
     */
    public final double getTotalPagosDescuentoCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'DESCUENTO' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'BANDEO'.
     */
    public final double getTotalPagosBandeoCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'BANDEO' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * All-dates total for 'PGONDOLA'.
     */
    public final double getTotalPagosPGondolaCONSOLIDADO(int rutaPadre) throws Exception  {
        String strSQL = "SELECT SUM(p.MONTO__ENTREGADO) FROM pagos As p INNER JOIN documentos As d On p.NO__RECIBO =  d.NO__DOCUMENTO " +
                "WHERE p.TIPO__PAGO = 'PGONDOLA' AND p.RUTA = " + rutaPadre +
                " AND d.STATUS = 'APROBADO'";
        Cursor cursor = dao.getDatabase().rawQuery(strSQL, null);
        return sumaDe(cursor);
    }

    /**
     * Reads the one value of a SUM query and closes its cursor. SUM with no GROUP BY always yields
     * exactly one row, so moveToFirst lands on it even when nothing matches. With no matching
     * payments SUM gives NULL, which Android's cursor reads as 0.0, so 0 is returned rather than
     * failing.
     */
    private static double sumaDe(Cursor cursor) {
        // The finally block closes the cursor even if getDouble throws, so each public method
        // releases its cursor on both paths.
        try {
            cursor.moveToFirst();
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
