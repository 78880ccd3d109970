/*
 * Returns active ConfiguracionesBean rows (ACTIVO "SI") from one CONFIGURACION category. Each
 * method is a fixed set of greenDAO conditions that are all ANDed. Most methods pick "TIPO PAGO"
 * rows and drop particular DESCRIPCION values with notEq. The last method selects "ENTIDAD
 * FINANCIERA" rows by VALOR instead.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.ConfiguracionesBean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBeanDao;

import java.util.List;

public class ConfiguracionesDao extends Dao {

    public ConfiguracionesDao(){
        super("ConfiguracionesBean");
    }

    /**
     * Only DESCUENTO is excluded here. Because notEq becomes SQL <>, a row whose DESCRIPCION is
     * NULL is also dropped, since NULL <> 'DESCUENTO' is not true.
     */
    public final List<ConfiguracionesBean> getTipoPagoPEDIDO() {
        return this.dao.queryBuilder().where(ConfiguracionesBeanDao.Properties.CONFIGURACION.eq("TIPO PAGO"),
                                     ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("DESCUENTO"),
                                     ConfiguracionesBeanDao.Properties.ACTIVO.eq("SI")).list();
    }

    /**
     * Eight DESCRIPCION values are excluded. A value passes only if it differs from every one of
     * them, so a new payment type shows up here unless it is added to this list.
     */
    public final List<ConfiguracionesBean> getTipoPagoVENTAS() {
        return this.dao.queryBuilder().where(ConfiguracionesBeanDao.Properties.CONFIGURACION.eq("TIPO PAGO"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("DESCUENTO"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("CHEQUE"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("BONIFICACION"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("BANDEO"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("DEGUSTACION"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("PGONDOLA"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("REGALIAS"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("ANULADO"),
                                             ConfiguracionesBeanDao.Properties.ACTIVO.eq("SI")).list();
    }

    /**
     * The excluded text "P R E C I O S" must match character for character, spaces included. A row
     * stored as "PRECIOS" would still pass this filter.
     */
    public final List<ConfiguracionesBean> getTipoPagoCobrodeVenta() {
        return this.dao.queryBuilder().where(ConfiguracionesBeanDao.Properties.CONFIGURACION.eq("TIPO PAGO"),
                                             ConfiguracionesBeanDao.Properties.ACTIVO.eq("SI"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("CREDITO"),
                                             ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("P R E C I O S")).list();
    }

    /**
     * These are the same filters as getTipoPagoCobrodeVenta, plus ANULADO is excluded.
     */
    public final List<ConfiguracionesBean> getTipoPagoSinCredito() {
        return this.dao.queryBuilder().where(ConfiguracionesBeanDao.Properties.CONFIGURACION.eq("TIPO PAGO"),
                                                ConfiguracionesBeanDao.Properties.ACTIVO.eq("SI"),
                                                ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("CREDITO"),
                                                ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("ANULADO"),
                                                ConfiguracionesBeanDao.Properties.DESCRIPCION.notEq("P R E C I O S")).list();
    }

    /**
     * This method filters on the ENTIDAD FINANCIERA category and the VALOR column, not
     * DESCRIPCION. Only rows whose VALOR is exactly "TARJETA CREDITO" are returned.
     */
    public final List<ConfiguracionesBean> getTipoPagoCheques() {
        return this.dao.queryBuilder().where(ConfiguracionesBeanDao.Properties.CONFIGURACION.eq("ENTIDAD FINANCIERA"),
                ConfiguracionesBeanDao.Properties.VALOR.eq("TARJETA CREDITO"),
                ConfiguracionesBeanDao.Properties.ACTIVO.eq("SI")).list();

    }

}
