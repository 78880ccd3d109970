package com.lannovik.myposmaya.db.models;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(generateConstructors = false)
    public class DocumentosDetalleBean extends Bean {
    @Id
    private Long id;
    private Long idDocumento;
    private long DOCUMENTO;
    private Integer LINEA;
    private long productoId;
    @ToOne(joinProperty = "productoId" )
    private ProductosBean producto;
    private String PRODUCTO_USUARIO;
    private String DESCRIPCION;
    private double CANTIDAD;
    private double PRECIO;
    private double DESCUENTO;
    private double DESCUENTOSI;
    private double DESCUENTOSIT;
    private double SUBTOTAL_LINEA;
    private double IMPUESTO1;
    private double TOTAL_DESCUENTO;
    private double TOTAL_LINEA;
    private Integer BODEGA;
    private String REFERENCIA1;
    private String REFERENCIA2;
    private String REFERENCIA3;
    private String CORRELATIVO;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 961565133)
    private transient DocumentosDetalleBeanDao myDao;

    @Generated(hash = 1064851915)
    private transient Long producto__resolvedKey;


    @Generated(hash = 167159354)
    public DocumentosDetalleBean(Long id, Long idDocumento, long DOCUMENTO, Integer LINEA, long productoId
            , String PRODUCTO_USUARIO, String DESCRIPCION, double CANTIDAD, double PRECIO, double DESCUENTO,
                                 double DESCUENTOSI, double DESCUENTOSIT, double SUBTOTAL_LINEA, double IMPUESTO1, double TOTAL_DESCUENTO,
                                 double TOTAL_LINEA, Integer BODEGA, String REFERENCIA1, String REFERENCIA2, String REFERENCIA3, String CORRELATIVO) {
        this.id = id;
        this.idDocumento = idDocumento;
        this.DOCUMENTO = DOCUMENTO;
        this.LINEA = LINEA;
        this.productoId = productoId;
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
        this.DESCRIPCION = DESCRIPCION;
        this.CANTIDAD = CANTIDAD;
        this.PRECIO = PRECIO;
        this.DESCUENTO = DESCUENTO;
        this.DESCUENTOSI = DESCUENTOSI;
        this.DESCUENTOSIT = DESCUENTOSIT;
        this.SUBTOTAL_LINEA = SUBTOTAL_LINEA;
        this.IMPUESTO1 = IMPUESTO1;
        this.TOTAL_DESCUENTO = TOTAL_DESCUENTO;
        this.TOTAL_LINEA = TOTAL_LINEA;
        this.BODEGA = BODEGA;
        this.REFERENCIA1 = REFERENCIA1;
        this.REFERENCIA2 = REFERENCIA2;
        this.REFERENCIA3 = REFERENCIA3;
        this.CORRELATIVO = CORRELATIVO;
    }

    public DocumentosDetalleBean(){

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    public long getDOCUMENTO() {
        return DOCUMENTO;
    }

    public void setDOCUMENTO(long DOCUMENTO) {
        this.DOCUMENTO = DOCUMENTO;
    }

    public Integer getLINEA() {
        return LINEA;
    }

    public void setLINEA(Integer LINEA) {
        this.LINEA = LINEA;
    }

    public long getProductoId() {
        return productoId;
    }

    public void setProductoId(long productoId) {
        this.productoId = productoId;
    }

    public String getPRODUCTO_USUARIO() {
        return PRODUCTO_USUARIO;
    }

    public void setPRODUCTO_USUARIO(String PRODUCTO_USUARIO) {
        this.PRODUCTO_USUARIO = PRODUCTO_USUARIO;
    }

    public String getDESCRIPCION() {
        return DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public double getCANTIDAD() {
        return CANTIDAD;
    }

    public void setCANTIDAD(double CANTIDAD) {
        this.CANTIDAD = CANTIDAD;
    }

    public double getPRECIO() {
        return PRECIO;
    }

    public void setPRECIO(double PRECIO) {
        this.PRECIO = PRECIO;
    }

    public double getDESCUENTO() {
        return DESCUENTO;
    }

    public void setDESCUENTO(double DESCUENTO) {
        this.DESCUENTO = DESCUENTO;
    }

    public double getSUBTOTAL_LINEA() {
        return SUBTOTAL_LINEA;
    }

    public void setSUBTOTAL_LINEA(double SUBTOTAL_LINEA) {
        this.SUBTOTAL_LINEA = SUBTOTAL_LINEA;
    }

    public double getIMPUESTO1() {
        return IMPUESTO1;
    }

    public void setIMPUESTO1(double IMPUESTO1) {
        this.IMPUESTO1 = IMPUESTO1;
    }

    public double getTOTAL_DESCUENTO() {
        return TOTAL_DESCUENTO;
    }

    public void setTOTAL_DESCUENTO(double TOTAL_DESCUENTO) {
        this.TOTAL_DESCUENTO = TOTAL_DESCUENTO;
    }

    public double getDESCUENTOSI() {
        return DESCUENTOSI;
    }

    public void setDESCUENTOSI(double DESCUENTOSI) {
        this.DESCUENTOSI = DESCUENTOSI;
    }

    public double getDESCUENTOSIT() {
        return DESCUENTOSIT;
    }

    public void setDESCUENTOSIT(double DESCUENTOSIT) {
        this.DESCUENTOSIT = DESCUENTOSIT;
    }

    public double getTOTAL_LINEA() {
        return TOTAL_LINEA;
    }

    public void setTOTAL_LINEA(double TOTAL_LINEA) {
        this.TOTAL_LINEA = TOTAL_LINEA;
    }

    public Integer getBODEGA() {
        return BODEGA;
    }

    public void setBODEGA(Integer BODEGA) {
        this.BODEGA = BODEGA;
    }

    public String getREFERENCIA1() {
        return REFERENCIA1;
    }

    public void setREFERENCIA1(String REFERENCIA1) {
        this.REFERENCIA1 = REFERENCIA1;
    }

    public String getREFERENCIA2() {
        return REFERENCIA2;
    }

    public void setREFERENCIA2(String REFERENCIA2) {
        this.REFERENCIA2 = REFERENCIA2;
    }

    public String getREFERENCIA3() {
        return REFERENCIA3;
    }

    public void setREFERENCIA3(String REFERENCIA3) {
        this.REFERENCIA3 = REFERENCIA3;
    }

    public String getCORRELATIVO() {
        return CORRELATIVO;
    }

    public void setCORRELATIVO(String CORRELATIVO) {
        this.CORRELATIVO = CORRELATIVO;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 385104826)
    public ProductosBean getProducto() {
        long __key = this.productoId;
        if (producto__resolvedKey == null || !producto__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductosBeanDao targetDao = daoSession.getProductosBeanDao();
            ProductosBean productoNew = targetDao.load(__key);
            synchronized (this) {
                producto = productoNew;
                producto__resolvedKey = __key;
            }
        }
        return producto;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1762408732)
    public void setProducto(ProductosBean producto) {
        if (producto == null) {
            throw new DaoException(
                    "To-one property 'productoId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.producto = producto;
            productoId = producto.getId();
            producto__resolvedKey = productoId;
        }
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
    @Generated(hash = 500168057)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDocumentosDetalleBeanDao() : null;
    }
}
