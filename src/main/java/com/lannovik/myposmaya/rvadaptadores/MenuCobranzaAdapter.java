/*
 * Shows the collections menu as a RecyclerView of cards. Each ItemsMC supplies an image resource
 * id, a title, a description and a detail line, and a tap is passed to the caller's listener with
 * the card's adapter position. The adapter keeps the caller's list and reads it on every count and
 * bind, so the caller decides which entries appear. Changes appear after notifying the adapter.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.ItemsMC;

import java.util.List;

public class MenuCobranzaAdapter extends RecyclerView.Adapter<MenuCobranzaAdapter.MenuCobranzaAdapterHolder> {
    private List<ItemsMC> items;
    private OnItemClickListener itemClickListener;

    public MenuCobranzaAdapter(List<ItemsMC> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MenuCobranzaAdapter.MenuCobranzaAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_menu_cobranza_cardview,viewGroup,false);
        return new MenuCobranzaAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuCobranzaAdapter.MenuCobranzaAdapterHolder menuCobranzaAdapterHolder, int i) {
        menuCobranzaAdapterHolder.bind(items.get(i),itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * As a static nested class the holder has no link to the adapter, which is why the listener is
     * handed in through bind.
     */
    public static class MenuCobranzaAdapterHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView titulo;
        private TextView descripcion;
        private TextView detalle;

        public MenuCobranzaAdapterHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView_menu_cobranza);
            titulo = itemView.findViewById(R.id.textView_titulo_menu_cobranza);
            descripcion = itemView.findViewById(R.id.textView_descripcion_menu_cobranza);
            detalle = itemView.findViewById(R.id.textView_detalle_menu_cobranza);
        }

        public void bind(final ItemsMC itemsMC, final OnItemClickListener listener){
            // getImagen must be a drawable resource id, since setImageResource takes an int id.
            imageView.setImageResource(itemsMC.getImagen());
            titulo.setText(itemsMC.getTitulo());
            descripcion.setText(itemsMC.getDescripcion());
            detalle.setText(itemsMC.getDetalle());

            // Each bind sets a fresh click listener, replacing the one left from the card's
            // previous item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is evaluated when the tap happens, so it matches the
                    // current list. It returns NO_POSITION (-1) during layout changes.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
