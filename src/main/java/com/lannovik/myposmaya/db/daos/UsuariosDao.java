/*
 * Looks up, counts, stores and checks user rows through the inherited greenDAO dao. Credential
 * checks match USUARIO and CLAVE together. The three role logins run that check, then reload the
 * user by name and require one given TELEFONO value. insertUpdate picks update or insert by user
 * name, and insertUpdateAll applies it to a list in order.
 */
package com.lannovik.myposmaya.db.daos;

import com.lannovik.myposmaya.db.models.UsuariosBean;
import com.lannovik.myposmaya.db.models.UsuariosBeanDao;

import java.util.List;

/**
 * Cls.DE CONTROL DE INSERCION Y ACTUALIZACON DE USUARIOS
 */


public class UsuariosDao extends Dao
{

    public UsuariosDao() {
        super( "UsuariosBean" );
    }


    public final boolean login( String usuario, String password )
    {
        // Sin usuarios en la base no se acepta ningun acceso
        if (dao.loadAll().size() == 0)
        {
            return false;
        }

        // Both conditions in one where are ANDed, so a row must hold the exact name and the exact
        // stored CLAVE; several matching rows still give a single true.
        List<UsuariosBean> lista =  dao.queryBuilder()
                .where( UsuariosBeanDao.Properties.USUARIO.eq( usuario ),UsuariosBeanDao.Properties.CLAVE.eq( password ))
                .list();
        return lista.size() > 0 ;
    }




    public final int getTotalUsuariosEnDatabase()
    {
         // greenDAO returns the count as a long, which is narrowed to int here.
         return (int)dao.queryBuilder()
                .buildCount()
                .count();
    }

    public final UsuariosBean getByUsuarioId( long id )
    {
        List<UsuariosBean> lista = dao.queryBuilder()
                .where( UsuariosBeanDao.Properties.Id.eq( id ) )
                .list();

        if( lista.size() > 0 )
            return lista.get(0 );

        return null;
    }

    public final UsuariosBean getByUsuario( String usuario )
    {
        // With duplicate names the first row returned is used; no order is set, so which duplicate
        // wins is not fixed by this code.
        List<UsuariosBean> lista = dao.queryBuilder()
                .where( UsuariosBeanDao.Properties.USUARIO.eq( usuario ) )
                .list();

        if( lista.size() > 0 )
            return lista.get( 0 );

        return null;
    }


    /**
    * Metodo: insertUpdate
    * CLS:UsuariosDao
    * Parámetros: UsuariosBean
    */
    public final void insertUpdate( UsuariosBean usuariosBean ) throws Exception
    {
        // Existence is decided by USUARIO, not by id: a known name goes to update, an unknown one
        // to the inherited insert.
        if( this.existeUsuario( usuariosBean.getUSUARIO() ))
        {
            dao.update( usuariosBean );
        }
        else
        {
            this.insert( usuariosBean );
        }
    }

    public final void insertUpdateAll( List<UsuariosBean> listaUsuarios ) throws Exception
    {
        // Users are handled one at a time; an exception stops the loop, and users handled before
        // it stay written because no transaction wraps the loop.
        for( UsuariosBean usuariosBean : listaUsuarios )
            insertUpdate( usuariosBean );
    }

    public final boolean existeUsuario( String usuario )
    {
        return ( getByUsuario( usuario ) != null );
    }



    public final boolean ValidaAcceso( String usuario, String password )
    {
        // Same empty-table guard and AND match as login, so both return the same answer for the
        // same input.
        if (dao.loadAll().size() == 0)
        {
            return false;
        }

        List<UsuariosBean> lista =  dao.queryBuilder()
                .where( UsuariosBeanDao.Properties.USUARIO.eq( usuario ), UsuariosBeanDao.Properties.CLAVE.eq( password ) )
                .list();
        return lista.size() > 0 ;
    }



    public final boolean loginVENDEDOR(String usuario, String password) throws Exception {

        // After the credentials match, the user is re-read by name and only TELEFONO equal to 0
        // passes; loginAdmin1 wants 1 and loginSUPERADMIN wants 7, otherwise the three are
        // identical.
        if(login(usuario, password))
        {
            UsuariosBean user = getByUsuario(usuario);
            if (user != null && user.getTELEFONO().intValue() == 0)
                return true;
        }
        return false;
    }


    public final boolean loginAdmin1(String usuario, String password) throws Exception {
        if(login(usuario, password))
        {
            UsuariosBean user = getByUsuario(usuario);
            if (user != null && user.getTELEFONO().intValue() == 1)
                return true;
        }
        return false;
    }


    public final boolean loginSUPERADMIN(String usuario, String password) throws Exception {
        if(login(usuario, password))
        {
            UsuariosBean user = getByUsuario(usuario);
            if (user != null && user.getTELEFONO().intValue() == 7)
                return true;
        }
        return false;
    }

}
