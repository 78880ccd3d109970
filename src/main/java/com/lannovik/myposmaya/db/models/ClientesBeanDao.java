/*
 * Maps ClientesBean objects to rows of the SQLite table "clientes" and back, through greenDAO's
 * AbstractDao. Five things describe the same 53 columns in the same order, so adding or moving a
 * column means changing all of them together: the Properties ordinals, the column list in
 * createTable, the 1-based bind indexes in both bindValues overloads, and the cursor offsets in
 * both readEntity methods. On insert, AbstractDao fills a statement through bindValues, and
 * updateKeyAfterInsert then copies the new row id into the entity. On load, readKey and readEntity
 * read a cursor row that starts at the given offset. Nullable wrapper fields become SQL NULL,
 * while primitive double fields map to NOT NULL REAL columns.
 */
package com.lannovik.myposmaya.db.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "clientes".
*/
public class ClientesBeanDao extends AbstractDao<ClientesBean, Long> {

    /**
     * createTable and dropTable write this name as their own literal, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "clientes";

    /**
     * Properties of entity ClientesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the true argument), and it is
         * stored in column "_id". Its Long type allows null, which is how an entity that has not
         * been inserted yet carries no key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CLIENTE is an ordinal column of its own, separate from the _id key, and createTable puts
         * no UNIQUE constraint on it, so several rows may hold the same value.
         */
        public final static Property CLIENTE = new Property(1, Integer.class, "CLIENTE", false, "CLIENTE");
        public final static Property MULTIEMPRESA = new Property(2, String.class, "MULTIEMPRESA", false, "MULTIEMPRESA");
        /**
         * Each underscore in a property name is doubled in its column name, so CLIENTE_ERP lives
         * in column "CLIENTE__ERP". Raw SQL must use the doubled form, while conditions built from
         * these Property objects carry the real column name with them.
         */
        public final static Property CLIENTE_ERP = new Property(3, String.class, "CLIENTE_ERP", false, "CLIENTE__ERP");
        public final static Property CLIENTE_USUARIO = new Property(4, String.class, "CLIENTE_USUARIO", false, "CLIENTE__USUARIO");
        public final static Property NOMBRE = new Property(5, String.class, "NOMBRE", false, "NOMBRE");
        public final static Property NOMBRE_COMERCIAL = new Property(6, String.class, "NOMBRE_COMERCIAL", false, "NOMBRE__COMERCIAL");
        public final static Property IDENTIFICACION_TRIBUTARIA = new Property(7, String.class, "IDENTIFICACION_TRIBUTARIA", false, "IDENTIFICACION__TRIBUTARIA");
        /**
         * LATITUD and LONGITUD are String properties over TEXT columns, so this DAO stores
         * whatever text it is given, with no numeric parsing or range check.
         */
        public final static Property LATITUD = new Property(8, String.class, "LATITUD", false, "LATITUD");
        public final static Property LONGITUD = new Property(9, String.class, "LONGITUD", false, "LONGITUD");
        public final static Property TELEFONO = new Property(10, String.class, "TELEFONO", false, "TELEFONO");
        public final static Property FOTO = new Property(11, String.class, "FOTO", false, "FOTO");
        /**
         * SALDO is declared with double.class, a primitive, so it can never be null. It pairs with
         * REAL NOT NULL in createTable, an unconditional bindDouble, and a read without an isNull
         * test; LIMITE_CREDITO, CUSTOM5, CUSTOM6, CUSTOM8 and CUSTOM9 follow the same pattern.
         */
        public final static Property SALDO = new Property(12, double.class, "SALDO", false, "SALDO");
        public final static Property ACTIVO = new Property(13, String.class, "ACTIVO", false, "ACTIVO");
        public final static Property APROBADO = new Property(14, String.class, "APROBADO", false, "APROBADO");
        public final static Property LIMITE_CREDITO = new Property(15, double.class, "LIMITE_CREDITO", false, "LIMITE__CREDITO");
        public final static Property ESTADO = new Property(16, String.class, "ESTADO", false, "ESTADO");
        public final static Property PEDIR_AUTORIZACION = new Property(17, String.class, "PEDIR_AUTORIZACION", false, "PEDIR__AUTORIZACION");
        public final static Property VENDEDOR_ASIGNADO = new Property(18, String.class, "VENDEDOR_ASIGNADO", false, "VENDEDOR__ASIGNADO");
        public final static Property CODIGO_POSTAL = new Property(19, String.class, "CODIGO_POSTAL", false, "CODIGO__POSTAL");
        public final static Property EXENTO_PEDIDO_MINIMO = new Property(20, String.class, "EXENTO_PEDIDO_MINIMO", false, "EXENTO__PEDIDO__MINIMO");
        /**
         * Integer.class properties sit in INTEGER columns, are bound with bindLong, are read back
         * with getInt, and come back as null when the column is NULL.
         */
        public final static Property CLASIFICACION1 = new Property(21, Integer.class, "CLASIFICACION1", false, "CLASIFICACION1");
        public final static Property CLASIFICACION2 = new Property(22, Integer.class, "CLASIFICACION2", false, "CLASIFICACION2");
        public final static Property CLASIFICACION5 = new Property(23, Integer.class, "CLASIFICACION5", false, "CLASIFICACION5");
        public final static Property ES_CORPORATIVO = new Property(24, String.class, "ES_CORPORATIVO", false, "ES__CORPORATIVO");
        public final static Property CUSTOM1 = new Property(25, String.class, "CUSTOM1", false, "CUSTOM1");
        public final static Property CUSTOM2 = new Property(26, String.class, "CUSTOM2", false, "CUSTOM2");
        public final static Property CUSTOM3 = new Property(27, String.class, "CUSTOM3", false, "CUSTOM3");
        public final static Property CUSTOM4 = new Property(28, String.class, "CUSTOM4", false, "CUSTOM4");
        public final static Property CUSTOM5 = new Property(29, double.class, "CUSTOM5", false, "CUSTOM5");
        public final static Property CUSTOM6 = new Property(30, double.class, "CUSTOM6", false, "CUSTOM6");
        /**
         * Ordinals count positions in this list, not the digit in the name, so CUSTOM8 is ordinal
         * 31 right after CUSTOM6. It is bound at index 32 and read from cursor column offset + 31.
         */
        public final static Property CUSTOM8 = new Property(31, double.class, "CUSTOM8", false, "CUSTOM8");
        public final static Property CUSTOM9 = new Property(32, double.class, "CUSTOM9", false, "CUSTOM9");
        public final static Property CREADO_POR = new Property(33, String.class, "CREADO_POR", false, "CREADO__POR");
        public final static Property MODIFICADO_POR = new Property(34, String.class, "MODIFICADO_POR", false, "MODIFICADO__POR");
        public final static Property DIRECCION = new Property(35, String.class, "DIRECCION", false, "DIRECCION");
        public final static Property DIAS_CREDITO = new Property(36, Integer.class, "DIAS_CREDITO", false, "DIAS__CREDITO");
        public final static Property APLICA_IMPUESTO1 = new Property(37, String.class, "APLICA_IMPUESTO1", false, "APLICA__IMPUESTO1");
        public final static Property APLICA_IMPUESTO2 = new Property(38, String.class, "APLICA_IMPUESTO2", false, "APLICA__IMPUESTO2");
        public final static Property EXENTO_RETENCION = new Property(39, String.class, "EXENTO_RETENCION", false, "EXENTO__RETENCION");
        public final static Property EXENTO_PERCEPCION = new Property(40, String.class, "EXENTO_PERCEPCION", false, "EXENTO__PERCEPCION");
        public final static Property SEMANA = new Property(41, String.class, "SEMANA", false, "SEMANA");
        public final static Property DIA = new Property(42, Integer.class, "DIA", false, "DIA");
        public final static Property LOCAL = new Property(43, Integer.class, "LOCAL", false, "LOCAL");
        public final static Property SECUENCIA = new Property(44, Integer.class, "SECUENCIA", false, "SECUENCIA");
        public final static Property NUEVO = new Property(45, Integer.class, "NUEVO", false, "NUEVO");
        public final static Property VISITADO = new Property(46, String.class, "VISITADO", false, "VISITADO");
        public final static Property BLOQUEO_VENTASCONTADO_MOROSO = new Property(47, String.class, "BLOQUEO_VENTASCONTADO_MOROSO", false, "BLOQUEO__VENTASCONTADO__MOROSO");
        public final static Property BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS = new Property(48, Integer.class, "BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS", false, "BLOQUEO__CAFE__MAXIMODIAS__VENCIDOS");
        public final static Property BLOQUEO_REP_MAXIMODIAS_VENCIDOS = new Property(49, Integer.class, "BLOQUEO_REP_MAXIMODIAS_VENCIDOS", false, "BLOQUEO__REP__MAXIMODIAS__VENCIDOS");
        public final static Property PRONTOPAGO_PORCENTAJE = new Property(50, Integer.class, "PRONTOPAGO_PORCENTAJE", false, "PRONTOPAGO__PORCENTAJE");
        public final static Property PRONTOPAGO_DIASAUTORIZADOS = new Property(51, Integer.class, "PRONTOPAGO_DIASAUTORIZADOS", false, "PRONTOPAGO__DIASAUTORIZADOS");
        /**
         * This is the highest ordinal, 52, which gives 53 columns in all; it is bound at index 53,
         * the last parameter set in bindValues.
         */
        public final static Property PRONTOPAGO_DIASDEGRACIA = new Property(52, Integer.class, "PRONTOPAGO_DIASDEGRACIA", false, "PRONTOPAGO__DIASDEGRACIA");
    }


    /**
     * Passes only the table configuration to AbstractDao; the two-argument form below also hands
     * over a DaoSession.
     */
    public ClientesBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession to AbstractDao along with the configuration, so this DAO is tied to
     * that session.
     */
    public ClientesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The ifNotExists flag chooses the prefix: true turns the statement into a no-op when
        // "clientes" already exists, and false makes SQLite raise an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals, because bindValues and readEntity
        // address columns only by position. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an
        // insert with _id unbound gets a new id from SQLite that is never reused after deletes.
        // Exactly six columns are REAL NOT NULL (SALDO, LIMITE__CREDITO, CUSTOM5, CUSTOM6,
        // CUSTOM8, CUSTOM9), and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"clientes\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENTE\" INTEGER," + // 1: CLIENTE
                "\"MULTIEMPRESA\" TEXT," + // 2: MULTIEMPRESA
                "\"CLIENTE__ERP\" TEXT," + // 3: CLIENTE_ERP
                "\"CLIENTE__USUARIO\" TEXT," + // 4: CLIENTE_USUARIO
                "\"NOMBRE\" TEXT," + // 5: NOMBRE
                "\"NOMBRE__COMERCIAL\" TEXT," + // 6: NOMBRE_COMERCIAL
                "\"IDENTIFICACION__TRIBUTARIA\" TEXT," + // 7: IDENTIFICACION_TRIBUTARIA
                "\"LATITUD\" TEXT," + // 8: LATITUD
                "\"LONGITUD\" TEXT," + // 9: LONGITUD
                "\"TELEFONO\" TEXT," + // 10: TELEFONO
                "\"FOTO\" TEXT," + // 11: FOTO
                "\"SALDO\" REAL NOT NULL ," + // 12: SALDO
                "\"ACTIVO\" TEXT," + // 13: ACTIVO
                "\"APROBADO\" TEXT," + // 14: APROBADO
                "\"LIMITE__CREDITO\" REAL NOT NULL ," + // 15: LIMITE_CREDITO
                "\"ESTADO\" TEXT," + // 16: ESTADO
                "\"PEDIR__AUTORIZACION\" TEXT," + // 17: PEDIR_AUTORIZACION
                "\"VENDEDOR__ASIGNADO\" TEXT," + // 18: VENDEDOR_ASIGNADO
                "\"CODIGO__POSTAL\" TEXT," + // 19: CODIGO_POSTAL
                "\"EXENTO__PEDIDO__MINIMO\" TEXT," + // 20: EXENTO_PEDIDO_MINIMO
                "\"CLASIFICACION1\" INTEGER," + // 21: CLASIFICACION1
                "\"CLASIFICACION2\" INTEGER," + // 22: CLASIFICACION2
                "\"CLASIFICACION5\" INTEGER," + // 23: CLASIFICACION5
                "\"ES__CORPORATIVO\" TEXT," + // 24: ES_CORPORATIVO
                "\"CUSTOM1\" TEXT," + // 25: CUSTOM1
                "\"CUSTOM2\" TEXT," + // 26: CUSTOM2
                "\"CUSTOM3\" TEXT," + // 27: CUSTOM3
                "\"CUSTOM4\" TEXT," + // 28: CUSTOM4
                "\"CUSTOM5\" REAL NOT NULL ," + // 29: CUSTOM5
                "\"CUSTOM6\" REAL NOT NULL ," + // 30: CUSTOM6
                "\"CUSTOM8\" REAL NOT NULL ," + // 31: CUSTOM8
                "\"CUSTOM9\" REAL NOT NULL ," + // 32: CUSTOM9
                "\"CREADO__POR\" TEXT," + // 33: CREADO_POR
                "\"MODIFICADO__POR\" TEXT," + // 34: MODIFICADO_POR
                "\"DIRECCION\" TEXT," + // 35: DIRECCION
                "\"DIAS__CREDITO\" INTEGER," + // 36: DIAS_CREDITO
                "\"APLICA__IMPUESTO1\" TEXT," + // 37: APLICA_IMPUESTO1
                "\"APLICA__IMPUESTO2\" TEXT," + // 38: APLICA_IMPUESTO2
                "\"EXENTO__RETENCION\" TEXT," + // 39: EXENTO_RETENCION
                "\"EXENTO__PERCEPCION\" TEXT," + // 40: EXENTO_PERCEPCION
                "\"SEMANA\" TEXT," + // 41: SEMANA
                "\"DIA\" INTEGER," + // 42: DIA
                "\"LOCAL\" INTEGER," + // 43: LOCAL
                "\"SECUENCIA\" INTEGER," + // 44: SECUENCIA
                "\"NUEVO\" INTEGER," + // 45: NUEVO
                "\"VISITADO\" TEXT," + // 46: VISITADO
                "\"BLOQUEO__VENTASCONTADO__MOROSO\" TEXT," + // 47: BLOQUEO_VENTASCONTADO_MOROSO
                "\"BLOQUEO__CAFE__MAXIMODIAS__VENCIDOS\" INTEGER," + // 48: BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS
                "\"BLOQUEO__REP__MAXIMODIAS__VENCIDOS\" INTEGER," + // 49: BLOQUEO_REP_MAXIMODIAS_VENCIDOS
                "\"PRONTOPAGO__PORCENTAJE\" INTEGER," + // 50: PRONTOPAGO_PORCENTAJE
                "\"PRONTOPAGO__DIASAUTORIZADOS\" INTEGER," + // 51: PRONTOPAGO_DIASAUTORIZADOS
                "\"PRONTOPAGO__DIASDEGRACIA\" INTEGER);"); // 52: PRONTOPAGO_DIASDEGRACIA
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error,
        // while true skips it quietly. Either way a successful drop removes every stored client
        // row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"clientes\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of an insert or update statement from one entity. SQLite parameters are
     * 1-based, so the property with ordinal i goes to index i + 1; for example NOMBRE, ordinal 5,
     * goes to index 6. This overload serves greenDAO's Database wrapper. The SQLiteStatement
     * overload below repeats the same mapping line for line, and the two must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientesBean entity) {
        // Statements are reused from one entity to the next, and a null field skips its bind.
        // Without this clear, the previous entity's value would stay bound in that slot; after
        // clearBindings an unbound parameter is NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns a fresh _id on insert; a
        // non-null id is written exactly as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The Integer is unboxed and widened to long for bindLong, and a null value skips the bind
        // so the column stays NULL.
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindLong(2, CLIENTE);
        }
 
        String MULTIEMPRESA = entity.getMULTIEMPRESA();
        if (MULTIEMPRESA != null) {
            // An empty string is bound as-is and stays distinct from NULL; only a Java null leaves
            // the column empty.
            stmt.bindString(3, MULTIEMPRESA);
        }
 
        String CLIENTE_ERP = entity.getCLIENTE_ERP();
        if (CLIENTE_ERP != null) {
            stmt.bindString(4, CLIENTE_ERP);
        }
 
        String CLIENTE_USUARIO = entity.getCLIENTE_USUARIO();
        if (CLIENTE_USUARIO != null) {
            stmt.bindString(5, CLIENTE_USUARIO);
        }
 
        String NOMBRE = entity.getNOMBRE();
        if (NOMBRE != null) {
            stmt.bindString(6, NOMBRE);
        }
 
        String NOMBRE_COMERCIAL = entity.getNOMBRE_COMERCIAL();
        if (NOMBRE_COMERCIAL != null) {
            stmt.bindString(7, NOMBRE_COMERCIAL);
        }
 
        String IDENTIFICACION_TRIBUTARIA = entity.getIDENTIFICACION_TRIBUTARIA();
        if (IDENTIFICACION_TRIBUTARIA != null) {
            stmt.bindString(8, IDENTIFICACION_TRIBUTARIA);
        }
 
        String LATITUD = entity.getLATITUD();
        if (LATITUD != null) {
            stmt.bindString(9, LATITUD);
        }
 
        String LONGITUD = entity.getLONGITUD();
        if (LONGITUD != null) {
            stmt.bindString(10, LONGITUD);
        }
 
        String TELEFONO = entity.getTELEFONO();
        if (TELEFONO != null) {
            stmt.bindString(11, TELEFONO);
        }
 
        String FOTO = entity.getFOTO();
        if (FOTO != null) {
            stmt.bindString(12, FOTO);
        }
        // No null check appears because the getter returns a primitive double, which is always
        // bound into the NOT NULL column at index 13 (ordinal 12 + 1).
        stmt.bindDouble(13, entity.getSALDO());
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(14, ACTIVO);
        }
 
        String APROBADO = entity.getAPROBADO();
        if (APROBADO != null) {
            stmt.bindString(15, APROBADO);
        }
        // LIMITE_CREDITO is ordinal 15, so it goes to index 16, and it is always bound like SALDO.
        stmt.bindDouble(16, entity.getLIMITE_CREDITO());
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(17, ESTADO);
        }
 
        String PEDIR_AUTORIZACION = entity.getPEDIR_AUTORIZACION();
        if (PEDIR_AUTORIZACION != null) {
            stmt.bindString(18, PEDIR_AUTORIZACION);
        }
 
        String VENDEDOR_ASIGNADO = entity.getVENDEDOR_ASIGNADO();
        if (VENDEDOR_ASIGNADO != null) {
            stmt.bindString(19, VENDEDOR_ASIGNADO);
        }
 
        String CODIGO_POSTAL = entity.getCODIGO_POSTAL();
        if (CODIGO_POSTAL != null) {
            stmt.bindString(20, CODIGO_POSTAL);
        }
 
        String EXENTO_PEDIDO_MINIMO = entity.getEXENTO_PEDIDO_MINIMO();
        if (EXENTO_PEDIDO_MINIMO != null) {
            stmt.bindString(21, EXENTO_PEDIDO_MINIMO);
        }
 
        // Ordinal 21 maps to bind index 22, and on read to cursor column offset + 21.
        Integer CLASIFICACION1 = entity.getCLASIFICACION1();
        if (CLASIFICACION1 != null) {
            stmt.bindLong(22, CLASIFICACION1);
        }
 
        Integer CLASIFICACION2 = entity.getCLASIFICACION2();
        if (CLASIFICACION2 != null) {
            stmt.bindLong(23, CLASIFICACION2);
        }
 
        Integer CLASIFICACION5 = entity.getCLASIFICACION5();
        if (CLASIFICACION5 != null) {
            stmt.bindLong(24, CLASIFICACION5);
        }
 
        String ES_CORPORATIVO = entity.getES_CORPORATIVO();
        if (ES_CORPORATIVO != null) {
            stmt.bindString(25, ES_CORPORATIVO);
        }
 
        String CUSTOM1 = entity.getCUSTOM1();
        if (CUSTOM1 != null) {
            stmt.bindString(26, CUSTOM1);
        }
 
        String CUSTOM2 = entity.getCUSTOM2();
        if (CUSTOM2 != null) {
            stmt.bindString(27, CUSTOM2);
        }
 
        String CUSTOM3 = entity.getCUSTOM3();
        if (CUSTOM3 != null) {
            stmt.bindString(28, CUSTOM3);
        }
 
        String CUSTOM4 = entity.getCUSTOM4();
        if (CUSTOM4 != null) {
            stmt.bindString(29, CUSTOM4);
        }
        // Four double properties, ordinals 29 to 32, fill indexes 30 to 33 on every call, so these
        // columns never receive NULL from this DAO.
        stmt.bindDouble(30, entity.getCUSTOM5());
        stmt.bindDouble(31, entity.getCUSTOM6());
        stmt.bindDouble(32, entity.getCUSTOM8());
        stmt.bindDouble(33, entity.getCUSTOM9());
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(34, CREADO_POR);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(35, MODIFICADO_POR);
        }
 
        String DIRECCION = entity.getDIRECCION();
        if (DIRECCION != null) {
            stmt.bindString(36, DIRECCION);
        }
 
        Integer DIAS_CREDITO = entity.getDIAS_CREDITO();
        if (DIAS_CREDITO != null) {
            stmt.bindLong(37, DIAS_CREDITO);
        }
 
        String APLICA_IMPUESTO1 = entity.getAPLICA_IMPUESTO1();
        if (APLICA_IMPUESTO1 != null) {
            stmt.bindString(38, APLICA_IMPUESTO1);
        }
 
        String APLICA_IMPUESTO2 = entity.getAPLICA_IMPUESTO2();
        if (APLICA_IMPUESTO2 != null) {
            stmt.bindString(39, APLICA_IMPUESTO2);
        }
 
        String EXENTO_RETENCION = entity.getEXENTO_RETENCION();
        if (EXENTO_RETENCION != null) {
            stmt.bindString(40, EXENTO_RETENCION);
        }
 
        String EXENTO_PERCEPCION = entity.getEXENTO_PERCEPCION();
        if (EXENTO_PERCEPCION != null) {
            stmt.bindString(41, EXENTO_PERCEPCION);
        }
 
        String SEMANA = entity.getSEMANA();
        if (SEMANA != null) {
            stmt.bindString(42, SEMANA);
        }
 
        Integer DIA = entity.getDIA();
        if (DIA != null) {
            stmt.bindLong(43, DIA);
        }
 
        Integer LOCAL = entity.getLOCAL();
        if (LOCAL != null) {
            stmt.bindLong(44, LOCAL);
        }
 
        Integer SECUENCIA = entity.getSECUENCIA();
        if (SECUENCIA != null) {
            stmt.bindLong(45, SECUENCIA);
        }
 
        Integer NUEVO = entity.getNUEVO();
        if (NUEVO != null) {
            stmt.bindLong(46, NUEVO);
        }
 
        String VISITADO = entity.getVISITADO();
        if (VISITADO != null) {
            stmt.bindString(47, VISITADO);
        }
 
        String BLOQUEO_VENTASCONTADO_MOROSO = entity.getBLOQUEO_VENTASCONTADO_MOROSO();
        if (BLOQUEO_VENTASCONTADO_MOROSO != null) {
            stmt.bindString(48, BLOQUEO_VENTASCONTADO_MOROSO);
        }
 
        Integer BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS = entity.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS();
        if (BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS != null) {
            stmt.bindLong(49, BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS);
        }
 
        Integer BLOQUEO_REP_MAXIMODIAS_VENCIDOS = entity.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS();
        if (BLOQUEO_REP_MAXIMODIAS_VENCIDOS != null) {
            stmt.bindLong(50, BLOQUEO_REP_MAXIMODIAS_VENCIDOS);
        }
 
        Integer PRONTOPAGO_PORCENTAJE = entity.getPRONTOPAGO_PORCENTAJE();
        if (PRONTOPAGO_PORCENTAJE != null) {
            stmt.bindLong(51, PRONTOPAGO_PORCENTAJE);
        }
 
        Integer PRONTOPAGO_DIASAUTORIZADOS = entity.getPRONTOPAGO_DIASAUTORIZADOS();
        if (PRONTOPAGO_DIASAUTORIZADOS != null) {
            stmt.bindLong(52, PRONTOPAGO_DIASAUTORIZADOS);
        }
 
        // Index 53 is the last parameter. The statement AbstractDao prepares has one placeholder
        // per property, so a new column needs its own bind here at index 54.
        Integer PRONTOPAGO_DIASDEGRACIA = entity.getPRONTOPAGO_DIASDEGRACIA();
        if (PRONTOPAGO_DIASDEGRACIA != null) {
            stmt.bindLong(53, PRONTOPAGO_DIASDEGRACIA);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement directly. A change in column order or nullability made in only one overload
     * would make the two insert paths store values in different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClientesBean entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer CLIENTE = entity.getCLIENTE();
        if (CLIENTE != null) {
            stmt.bindLong(2, CLIENTE);
        }
 
        String MULTIEMPRESA = entity.getMULTIEMPRESA();
        if (MULTIEMPRESA != null) {
            stmt.bindString(3, MULTIEMPRESA);
        }
 
        String CLIENTE_ERP = entity.getCLIENTE_ERP();
        if (CLIENTE_ERP != null) {
            stmt.bindString(4, CLIENTE_ERP);
        }
 
        String CLIENTE_USUARIO = entity.getCLIENTE_USUARIO();
        if (CLIENTE_USUARIO != null) {
            stmt.bindString(5, CLIENTE_USUARIO);
        }
 
        String NOMBRE = entity.getNOMBRE();
        if (NOMBRE != null) {
            stmt.bindString(6, NOMBRE);
        }
 
        String NOMBRE_COMERCIAL = entity.getNOMBRE_COMERCIAL();
        if (NOMBRE_COMERCIAL != null) {
            stmt.bindString(7, NOMBRE_COMERCIAL);
        }
 
        String IDENTIFICACION_TRIBUTARIA = entity.getIDENTIFICACION_TRIBUTARIA();
        if (IDENTIFICACION_TRIBUTARIA != null) {
            stmt.bindString(8, IDENTIFICACION_TRIBUTARIA);
        }
 
        String LATITUD = entity.getLATITUD();
        if (LATITUD != null) {
            stmt.bindString(9, LATITUD);
        }
 
        String LONGITUD = entity.getLONGITUD();
        if (LONGITUD != null) {
            stmt.bindString(10, LONGITUD);
        }
 
        String TELEFONO = entity.getTELEFONO();
        if (TELEFONO != null) {
            stmt.bindString(11, TELEFONO);
        }
 
        String FOTO = entity.getFOTO();
        if (FOTO != null) {
            stmt.bindString(12, FOTO);
        }
        // Always bound from a primitive, matching the NOT NULL REAL column for SALDO.
        stmt.bindDouble(13, entity.getSALDO());
 
        String ACTIVO = entity.getACTIVO();
        if (ACTIVO != null) {
            stmt.bindString(14, ACTIVO);
        }
 
        String APROBADO = entity.getAPROBADO();
        if (APROBADO != null) {
            stmt.bindString(15, APROBADO);
        }
        stmt.bindDouble(16, entity.getLIMITE_CREDITO());
 
        String ESTADO = entity.getESTADO();
        if (ESTADO != null) {
            stmt.bindString(17, ESTADO);
        }
 
        String PEDIR_AUTORIZACION = entity.getPEDIR_AUTORIZACION();
        if (PEDIR_AUTORIZACION != null) {
            stmt.bindString(18, PEDIR_AUTORIZACION);
        }
 
        String VENDEDOR_ASIGNADO = entity.getVENDEDOR_ASIGNADO();
        if (VENDEDOR_ASIGNADO != null) {
            stmt.bindString(19, VENDEDOR_ASIGNADO);
        }
 
        String CODIGO_POSTAL = entity.getCODIGO_POSTAL();
        if (CODIGO_POSTAL != null) {
            stmt.bindString(20, CODIGO_POSTAL);
        }
 
        String EXENTO_PEDIDO_MINIMO = entity.getEXENTO_PEDIDO_MINIMO();
        if (EXENTO_PEDIDO_MINIMO != null) {
            stmt.bindString(21, EXENTO_PEDIDO_MINIMO);
        }
 
        Integer CLASIFICACION1 = entity.getCLASIFICACION1();
        if (CLASIFICACION1 != null) {
            stmt.bindLong(22, CLASIFICACION1);
        }
 
        Integer CLASIFICACION2 = entity.getCLASIFICACION2();
        if (CLASIFICACION2 != null) {
            stmt.bindLong(23, CLASIFICACION2);
        }
 
        Integer CLASIFICACION5 = entity.getCLASIFICACION5();
        if (CLASIFICACION5 != null) {
            stmt.bindLong(24, CLASIFICACION5);
        }
 
        String ES_CORPORATIVO = entity.getES_CORPORATIVO();
        if (ES_CORPORATIVO != null) {
            stmt.bindString(25, ES_CORPORATIVO);
        }
 
        String CUSTOM1 = entity.getCUSTOM1();
        if (CUSTOM1 != null) {
            stmt.bindString(26, CUSTOM1);
        }
 
        String CUSTOM2 = entity.getCUSTOM2();
        if (CUSTOM2 != null) {
            stmt.bindString(27, CUSTOM2);
        }
 
        String CUSTOM3 = entity.getCUSTOM3();
        if (CUSTOM3 != null) {
            stmt.bindString(28, CUSTOM3);
        }
 
        String CUSTOM4 = entity.getCUSTOM4();
        if (CUSTOM4 != null) {
            stmt.bindString(29, CUSTOM4);
        }
        // Indexes 30 to 33 are bound unconditionally, as in the other overload.
        stmt.bindDouble(30, entity.getCUSTOM5());
        stmt.bindDouble(31, entity.getCUSTOM6());
        stmt.bindDouble(32, entity.getCUSTOM8());
        stmt.bindDouble(33, entity.getCUSTOM9());
 
        String CREADO_POR = entity.getCREADO_POR();
        if (CREADO_POR != null) {
            stmt.bindString(34, CREADO_POR);
        }
 
        String MODIFICADO_POR = entity.getMODIFICADO_POR();
        if (MODIFICADO_POR != null) {
            stmt.bindString(35, MODIFICADO_POR);
        }
 
        String DIRECCION = entity.getDIRECCION();
        if (DIRECCION != null) {
            stmt.bindString(36, DIRECCION);
        }
 
        Integer DIAS_CREDITO = entity.getDIAS_CREDITO();
        if (DIAS_CREDITO != null) {
            stmt.bindLong(37, DIAS_CREDITO);
        }
 
        String APLICA_IMPUESTO1 = entity.getAPLICA_IMPUESTO1();
        if (APLICA_IMPUESTO1 != null) {
            stmt.bindString(38, APLICA_IMPUESTO1);
        }
 
        String APLICA_IMPUESTO2 = entity.getAPLICA_IMPUESTO2();
        if (APLICA_IMPUESTO2 != null) {
            stmt.bindString(39, APLICA_IMPUESTO2);
        }
 
        String EXENTO_RETENCION = entity.getEXENTO_RETENCION();
        if (EXENTO_RETENCION != null) {
            stmt.bindString(40, EXENTO_RETENCION);
        }
 
        String EXENTO_PERCEPCION = entity.getEXENTO_PERCEPCION();
        if (EXENTO_PERCEPCION != null) {
            stmt.bindString(41, EXENTO_PERCEPCION);
        }
 
        String SEMANA = entity.getSEMANA();
        if (SEMANA != null) {
            stmt.bindString(42, SEMANA);
        }
 
        Integer DIA = entity.getDIA();
        if (DIA != null) {
            stmt.bindLong(43, DIA);
        }
 
        Integer LOCAL = entity.getLOCAL();
        if (LOCAL != null) {
            stmt.bindLong(44, LOCAL);
        }
 
        Integer SECUENCIA = entity.getSECUENCIA();
        if (SECUENCIA != null) {
            stmt.bindLong(45, SECUENCIA);
        }
 
        Integer NUEVO = entity.getNUEVO();
        if (NUEVO != null) {
            stmt.bindLong(46, NUEVO);
        }
 
        String VISITADO = entity.getVISITADO();
        if (VISITADO != null) {
            stmt.bindString(47, VISITADO);
        }
 
        String BLOQUEO_VENTASCONTADO_MOROSO = entity.getBLOQUEO_VENTASCONTADO_MOROSO();
        if (BLOQUEO_VENTASCONTADO_MOROSO != null) {
            stmt.bindString(48, BLOQUEO_VENTASCONTADO_MOROSO);
        }
 
        Integer BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS = entity.getBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS();
        if (BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS != null) {
            stmt.bindLong(49, BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS);
        }
 
        Integer BLOQUEO_REP_MAXIMODIAS_VENCIDOS = entity.getBLOQUEO_REP_MAXIMODIAS_VENCIDOS();
        if (BLOQUEO_REP_MAXIMODIAS_VENCIDOS != null) {
            stmt.bindLong(50, BLOQUEO_REP_MAXIMODIAS_VENCIDOS);
        }
 
        Integer PRONTOPAGO_PORCENTAJE = entity.getPRONTOPAGO_PORCENTAJE();
        if (PRONTOPAGO_PORCENTAJE != null) {
            stmt.bindLong(51, PRONTOPAGO_PORCENTAJE);
        }
 
        Integer PRONTOPAGO_DIASAUTORIZADOS = entity.getPRONTOPAGO_DIASAUTORIZADOS();
        if (PRONTOPAGO_DIASAUTORIZADOS != null) {
            stmt.bindLong(52, PRONTOPAGO_DIASAUTORIZADOS);
        }
 
        Integer PRONTOPAGO_DIASDEGRACIA = entity.getPRONTOPAGO_DIASDEGRACIA();
        if (PRONTOPAGO_DIASDEGRACIA != null) {
            // The final bind, at index 53, matches the last placeholder of the prepared statement.
            stmt.bindLong(53, PRONTOPAGO_DIASDEGRACIA);
        }
    }

    /**
     * Reads just the primary key at column offset + 0 without building an entity, and returns null
     * when that column is NULL. With offset 0 it reads _id from the first column of the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new ClientesBean from the cursor row, passing the 53 values to its constructor in
     * ordinal order. The offset lets the row start at a later column: with offset 10, id comes
     * from column 10, SALDO from column 22 and PRONTOPAGO_DIASDEGRACIA from column 62.
     */
    @Override
    public ClientesBean readEntity(Cursor cursor, int offset) {
        // Arguments are positional, and many neighbouring columns share a type, so swapping two
        // here would still compile but fill the wrong fields. Nullable columns are tested with
        // isNull so that NULL becomes a Java null rather than a read value. The six double columns
        // are read directly, since their constructor parameters are primitives.
        ClientesBean entity = new ClientesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // CLIENTE
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MULTIEMPRESA
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CLIENTE_ERP
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CLIENTE_USUARIO
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // NOMBRE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // NOMBRE_COMERCIAL
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // IDENTIFICACION_TRIBUTARIA
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // LATITUD
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // LONGITUD
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TELEFONO
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // FOTO
            cursor.getDouble(offset + 12), // SALDO
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ACTIVO
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // APROBADO
            cursor.getDouble(offset + 15), // LIMITE_CREDITO
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ESTADO
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PEDIR_AUTORIZACION
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // VENDEDOR_ASIGNADO
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // CODIGO_POSTAL
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // EXENTO_PEDIDO_MINIMO
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // CLASIFICACION1
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // CLASIFICACION2
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // CLASIFICACION5
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ES_CORPORATIVO
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // CUSTOM1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // CUSTOM2
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // CUSTOM3
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // CUSTOM4
            cursor.getDouble(offset + 29), // CUSTOM5
            cursor.getDouble(offset + 30), // CUSTOM6
            cursor.getDouble(offset + 31), // CUSTOM8
            cursor.getDouble(offset + 32), // CUSTOM9
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // CREADO_POR
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // MODIFICADO_POR
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // DIRECCION
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // DIAS_CREDITO
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // APLICA_IMPUESTO1
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // APLICA_IMPUESTO2
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // EXENTO_RETENCION
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // EXENTO_PERCEPCION
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // SEMANA
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // DIA
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // LOCAL
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // SECUENCIA
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // NUEVO
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // VISITADO
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // BLOQUEO_VENTASCONTADO_MOROSO
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // BLOQUEO_CAFE_MAXIMODIAS_VENCIDOS
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // BLOQUEO_REP_MAXIMODIAS_VENCIDOS
            cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50), // PRONTOPAGO_PORCENTAJE
            cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51), // PRONTOPAGO_DIASAUTORIZADOS
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52) // PRONTOPAGO_DIASDEGRACIA
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place rather than creating one. Every field, the id
     * included, is overwritten from the row at offset, so unsaved changes held in the object are
     * lost.
     */
    @Override
    public void readEntity(Cursor cursor, ClientesBean entity, int offset) {
        // The id is replaced as well, so refreshing from a cursor on a different row turns this
        // object into a copy of that row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCLIENTE(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMULTIEMPRESA(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCLIENTE_ERP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCLIENTE_USUARIO(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNOMBRE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNOMBRE_COMERCIAL(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIDENTIFICACION_TRIBUTARIA(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLATITUD(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLONGITUD(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTELEFONO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFOTO(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The double setters take primitives, so SALDO, LIMITE_CREDITO and CUSTOM5 to CUSTOM9 are
        // read without an isNull test; their NOT NULL columns always hold a value.
        entity.setSALDO(cursor.getDouble(offset + 12));
        entity.setACTIVO(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAPROBADO(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLIMITE_CREDITO(cursor.getDouble(offset + 15));
        entity.setESTADO(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPEDIR_AUTORIZACION(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVENDEDOR_ASIGNADO(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCODIGO_POSTAL(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEXENTO_PEDIDO_MINIMO(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCLASIFICACION1(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setCLASIFICACION2(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setCLASIFICACION5(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setES_CORPORATIVO(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCUSTOM1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCUSTOM2(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCUSTOM3(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCUSTOM4(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCUSTOM5(cursor.getDouble(offset + 29));
        entity.setCUSTOM6(cursor.getDouble(offset + 30));
        entity.setCUSTOM8(cursor.getDouble(offset + 31));
        entity.setCUSTOM9(cursor.getDouble(offset + 32));
        entity.setCREADO_POR(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMODIFICADO_POR(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setDIRECCION(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDIAS_CREDITO(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setAPLICA_IMPUESTO1(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setAPLICA_IMPUESTO2(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setEXENTO_RETENCION(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setEXENTO_PERCEPCION(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSEMANA(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setDIA(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setLOCAL(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setSECUENCIA(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setNUEVO(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setVISITADO(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setBLOQUEO_VENTASCONTADO_MOROSO(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setBLOQUEO_CAFE_MAXIMODIAS_VENCIDOS(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        entity.setBLOQUEO_REP_MAXIMODIAS_VENCIDOS(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setPRONTOPAGO_PORCENTAJE(cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50));
        entity.setPRONTOPAGO_DIASAUTORIZADOS(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        // Ordinal 52 is the last column, so offset + 52 is the final cursor position this method
        // reads.
        entity.setPRONTOPAGO_DIASDEGRACIA(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
     }
    
    /**
     * Receives the row id SQLite returned for the insert. For an INTEGER PRIMARY KEY table that
     * row id is the _id value; for example, the first insert into a new table yields rowId 1, and
     * the entity's id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(ClientesBean entity, long rowId) {
        // Writing the id back lets later update, delete and hasKey calls on the same object find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(ClientesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId on the argument directly, so it expects a non-null entity. A
     * true result means the object carries an id, not that a row with that id exists.
     */
    @Override
    public boolean hasKey(ClientesBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows AbstractDao to accept update calls for ClientesBean rows, which go
     * through the same bindValues mapping.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
