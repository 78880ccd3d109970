/*
 * Text input that checks itself for blank content. When blank, it shows a non-cancelable dialog
 * naming the field, takes focus and asks for the soft keyboard to be visible. The dialog is built
 * once in the constructor and reused on each check.
 */
package com.lannovik.myposmaya.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.models.Usuario;
import com.lannovik.myposmaya.dialogos.Dialogo;

import java.util.Objects;

public class EditTextApp extends AppCompatEditText {

    protected Dialogo dialogo;

    public EditTextApp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dialogo = new Dialogo(context);
        // The cast requires an Activity context; inflating this view with any other context throws
        // ClassCastException.
        dialogo.setActivity((Activity) context);
        dialogo.setAceptar(true);
        dialogo.setOnAceptarDissmis(true);
        dialogo.setCancelable(false);
    }

    public final boolean isEmpty(){
        // Trimming makes whitespace-only input count as blank: "   " trims to "" and compareTo
        // returns 0. requireNonNull throws NullPointerException if getText returns null.
        if (Objects.requireNonNull(getText()).toString().trim().compareTo("") == 0){
            String mensaje = getContext().getString(R.string.Siguiente_campo_vacio) +" ";
            // Only Usuario and Contrasenia get a field name. For any other subclass no message is
            // set here.
            if (this instanceof Usuario){
                dialogo.setMensaje(mensaje + getContext().getString(R.string.Usuario));
            }else if (this instanceof Contrasenia){
                dialogo.setMensaje(mensaje + getContext().getString(R.string.Contrasenia));
            }
            dialogo.show();
            this.requestFocus();
            ((Activity)getContext()).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // true means the field was blank and the dialog is shown; false means it has content
            // and nothing was shown.
            return true;
        }
        return false;
    }
}
