package com.lannovik.myposmaya.db.models;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(generateConstructors = false)
    public class DocumentosBean extends Bean {
    @Id
    private Long id;
    private int folio;
    private Integer DOCUMENTO;
    private String NO_DOCUMENTO;
    private String TIPO_DOCUMENTO;
    private Long clienteId;
    @ToOne(joinProperty = "clienteId")
    private ClientesBean cliente;
    private Date FECHA_EMISION;
    private String FECHA_VENCIMIENTO;
    private String TIPO_ENTREGA;
    private Double MONTO_GRAVADO;
    private Double MONTO_EXCENTO;
    private Double MONTO_DESCUENTO;
    private Double SUBTOTAL;
    private Double IMPUESTO;
    private Double TOTAL;
    private Integer JORNADA;
    private Double SALDO;
    private Double DESCUENTO;
    private int temporal;
    private int sinc;
    private String estado;
    private String transaction;
    private String CORRELATIVO;
    private String RUTA;
    private String USUARIO;
    private String status;
    private double REFERENCIA3;
    private double IMPUESTO4;
    private String FECHA;
    private double Latitude;
    private double Longitude;
    private String REFERENCIA1;
    private String FECHALARGA;

    @ToMany(referencedJoinProperty = "idDocumento")
    private List<DocumentosDetalleBean> listaPartidas;
    public void setListaPartidas(List<DocumentosDetalleBean> listaPartidas){
        this.listaPartidas = listaPartidas;
    }

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    @Generated(hash = 1829605196)
    private transient DocumentosBeanDao myDao;
    @Generated(hash = 1151044706)
    private transient Long cliente__resolvedKey;
    @Generated(hash = 631463001)
    public DocumentosBean(Long id, int folio, Integer DOCUMENTO,
                          String NO_DOCUMENTO, String TIPO_DOCUMENTO, Long clienteId,
                          Date FECHA_EMISION, String FECHA_VENCIMIENTO,
                          String TIPO_ENTREGA, Double MONTO_GRAVADO,
                          Double MONTO_EXCENTO, Double MONTO_DESCUENTO,
                          Double SUBTOTAL, Double IMPUESTO, Double TOTAL, Integer JORNADA,
                          Double SALDO, Double DESCUENTO, int temporal, int sinc,
                          String estado, String transaction, String CORRELATIVO,
                          String RUTA, String USUARIO, String status, double REFERENCIA3,
                          double IMPUESTO4, String FECHA, double Latitude, double Longitude,
                          String REFERENCIA1, String FECHALARGA) {
        this.id = id;
        this.folio = folio;
        this.DOCUMENTO = DOCUMENTO;
        this.NO_DOCUMENTO = NO_DOCUMENTO;
        this.TIPO_DOCUMENTO = TIPO_DOCUMENTO;
        this.clienteId = clienteId;
        this.FECHA_EMISION = FECHA_EMISION;
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
        this.TIPO_ENTREGA = TIPO_ENTREGA;
        this.MONTO_GRAVADO = MONTO_GRAVADO;
        this.MONTO_EXCENTO = MONTO_EXCENTO;
        this.MONTO_DESCUENTO = MONTO_DESCUENTO;
        this.SUBTOTAL = SUBTOTAL;
        this.IMPUESTO = IMPUESTO;
        this.TOTAL = TOTAL;
        this.JORNADA = JORNADA;
        this.SALDO = SALDO;
        this.DESCUENTO = DESCUENTO;
        this.temporal = temporal;
        this.sinc = sinc;
        this.estado = estado;
        this.transaction = transaction;
        this.CORRELATIVO = CORRELATIVO;
        this.RUTA = RUTA;
        this.USUARIO = USUARIO;
        this.status = status;
        this.REFERENCIA3 = REFERENCIA3;
        this.IMPUESTO4 = IMPUESTO4;
        this.FECHA = FECHA;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.REFERENCIA1 = REFERENCIA1;
        this.FECHALARGA = FECHALARGA;
    }

    public DocumentosBean(){
        temporal = 0;
        sinc = 0;
        estado = "PE";
        REFERENCIA3 = 0.0;
        IMPUESTO4 = 0.0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio){
        this.folio = folio;
    }

    public Integer getDOCUMENTO() {
        return DOCUMENTO;
    }

    public void setDOCUMENTO(Integer DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public String getNO_DOCUMENTO() {
        return NO_DOCUMENTO;
    }

    public void setNO_DOCUMENTO(String NO_DOCUMENTO) {
        this.NO_DOCUMENTO = NO_DOCUMENTO;
    }

    public String getTIPO_DOCUMENTO() {
        return TIPO_DOCUMENTO;
    }

    public void setTIPO_DOCUMENTO(String TIPO_DOCUMENTO) {
        this.TIPO_DOCUMENTO = TIPO_DOCUMENTO;
    }

    public Long getClienteId() {
        return clienteId;
    }

    public void setClienteId(Long clienteId) {
        this.clienteId = clienteId;
    }

    public Date getFECHA_EMISION() {
        return FECHA_EMISION;
    }

    public void setFECHA_EMISION(Date FECHA_EMISION) {
        this.FECHA_EMISION = FECHA_EMISION;
    }

    public String getFECHA_VENCIMIENTO() {
        return FECHA_VENCIMIENTO;
    }

    public void setFECHA_VENCIMIENTO(String FECHA_VENCIMIENTO) {
        this.FECHA_VENCIMIENTO = FECHA_VENCIMIENTO;
    }

    public String getTIPO_ENTREGA() {
        return TIPO_ENTREGA;
    }

    public void setTIPO_ENTREGA(String TIPO_ENTREGA) {
        this.TIPO_ENTREGA = TIPO_ENTREGA;
    }

    public Double getMONTO_GRAVADO() {
        return MONTO_GRAVADO;
    }

    public void setMONTO_GRAVADO(Double MONTO_GRAVADO) {
        this.MONTO_GRAVADO = MONTO_GRAVADO;
    }

    public Double getMONTO_EXCENTO() {
        return MONTO_EXCENTO;
    }

    public void setMONTO_EXCENTO(Double MONTO_EXCENTO) {
        this.MONTO_EXCENTO = MONTO_EXCENTO;
    }

    public Double getMONTO_DESCUENTO() {
        return MONTO_DESCUENTO;
    }

    public void setMONTO_DESCUENTO(Double MONTO_DESCUENTO) {
        this.MONTO_DESCUENTO = MONTO_DESCUENTO;
    }

    public Double getSUBTOTAL() {
        return SUBTOTAL;
    }

    public void setSUBTOTAL(Double SUBTOTAL) {
        this.SUBTOTAL = SUBTOTAL;
    }

    public Double getIMPUESTO() {
        return IMPUESTO;
    }

    public void setIMPUESTO(Double IMPUESTO) {
        this.IMPUESTO = IMPUESTO;
    }

    public Double getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(Double TOTAL) {
        this.TOTAL = TOTAL;
    }

    public Integer getJORNADA() {
        return JORNADA;
    }

    public void setJORNADA(Integer JORNADA) {
        this.JORNADA = JORNADA;
    }

    public Double getSALDO() {
        return SALDO;
    }

    public void setSALDO(Double SALDO) {
        this.SALDO = SALDO;
    }

    public Double getDESCUENTO() {
        return DESCUENTO;
    }

    public void setDESCUENTO(Double DESCUENTO) {
        this.DESCUENTO = DESCUENTO;
    }

    public int getTemporal() {
        return temporal;
    }

    public void setTemporal(int temporal) {
        this.temporal = temporal;
    }

    public int getSinc() {
        return sinc;
    }

    public void setSinc(int sinc) {
        this.sinc = sinc;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getCORRELATIVO() {
        return CORRELATIVO;
    }

    public void setCORRELATIVO(String CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }

    public String getRUTA() {
        return RUTA;
    }

    public void setRUTA(String RUTA) {
        this.RUTA = RUTA;
    }

    public String getUSUARIO() {
        return USUARIO;
    }

    public void setUSUARIO(String USUARIO) {
        this.USUARIO = USUARIO;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getREFERENCIA3() {
        return REFERENCIA3;
    }

    public void setREFERENCIA3(double REFERENCIA3) {
        this.REFERENCIA3 = REFERENCIA3;
    }

    public double getIMPUESTO4() {
        return IMPUESTO4;
    }

    public void setIMPUESTO4(double IMPUESTO4) {
        this.IMPUESTO4 = IMPUESTO4;
    }

    public String getFECHA() {
        return FECHA;
    }

    public void setFECHA(String FECHA) {
        this.FECHA = FECHA;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getREFERENCIA1() {
        return REFERENCIA1;
    }

    public void setREFERENCIA1(String REFERENCIA1) {
        this.REFERENCIA1 = REFERENCIA1;
    }

    public String getFECHALARGA() {
        return FECHALARGA;
    }

    public void setFECHALARGA(String FECHALARGA) {
        this.FECHALARGA = FECHALARGA;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 1458297932)
    public ClientesBean getCliente() {
        Long __key = this.clienteId;
        if (cliente__resolvedKey == null || !cliente__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ClientesBeanDao targetDao = daoSession.getClientesBeanDao();
            ClientesBean clienteNew = targetDao.load(__key);
            synchronized (this) {
                cliente = clienteNew;
                cliente__resolvedKey = __key;
            }
        }
        return cliente;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 549876974)
    public void setCliente(ClientesBean cliente) {
        synchronized (this) {
            this.cliente = cliente;
            clienteId = cliente == null ? null : cliente.getId();
            cliente__resolvedKey = clienteId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 349894259)
    public List<DocumentosDetalleBean> getListaPartidas() {
        if (listaPartidas == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DocumentosDetalleBeanDao targetDao = daoSession.getDocumentosDetalleBeanDao();
            List<DocumentosDetalleBean> listaPartidasNew = targetDao._queryDocumentosBean_ListaPartidas(id);
            synchronized (this) {
                if (listaPartidas == null) {
                    listaPartidas = listaPartidasNew;
                }
            }
        }
        return listaPartidas;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 41710016)
    public synchronized void resetListaPartidas() {
        listaPartidas = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1849671458)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDocumentosBeanDao() : null;
    }
}
