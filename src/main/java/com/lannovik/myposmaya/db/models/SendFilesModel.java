/*
 * Wraps a single File reference, the fotografia, with a getter and setter and no checks.
 */
package com.lannovik.myposmaya.db.models;

import java.io.File;

public class SendFilesModel {
    private File fotografia;

    public File getFotografia() {
        return fotografia;
    }

    public void setFotografia(File fotografia) {
        this.fotografia = fotografia;
    }
}
