package com.lannovik.myposmaya.controllers.login;

import static org.junit.Assert.assertEquals;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.JornadasDao;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void aSellerStartsTheDay() throws Exception {
        MenuPrincipalController menu = startDay();
        System.out.println(texts(menu));
        System.out.println(new JornadasDao().getJornada());
    }
}
