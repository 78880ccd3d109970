/*
 * Shows the inventory menu as a RecyclerView of cards. Each ItemsMI supplies an image resource id,
 * a title, a description and a detail text, and taps are reported to the caller's listener by
 * adapter position. The adapter uses the caller's list directly for both count and binding, so
 * edits take effect only after a notify call. Each holder resolves its four views once and is
 * rebound on reuse.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.ItemsMI;

import java.util.List;

public class MenuInventarioAdapter extends RecyclerView.Adapter<MenuInventarioAdapter.MenuInventarioAdapterHolder> {
    private List<ItemsMI> items;
    private OnItemClickListener itemClickListener;

    public MenuInventarioAdapter(List<ItemsMI> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MenuInventarioAdapter.MenuInventarioAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_menu_inventario_cardview,viewGroup, false);
        return  new MenuInventarioAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuInventarioAdapter.MenuInventarioAdapterHolder menuInventarioAdapterHolder, int i) {
        menuInventarioAdapterHolder.bind(items.get(i),itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder is static, so it keeps no link to the adapter and takes the listener as a bind
     * argument.
     */
    public static class MenuInventarioAdapterHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView titulo;
        private TextView descripcion;
        private TextView detalle;

        public MenuInventarioAdapterHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_menu_inventario);
            titulo = itemView.findViewById(R.id.textView_titulo_menu_inventario);
            descripcion = itemView.findViewById(R.id.textView_descripcion_menu_inventario);
            detalle = itemView.findViewById(R.id.textView_detalle_menu_inventario);
        }

        public void bind(final ItemsMI itemsMI, final OnItemClickListener listener){
            // getImagen must be a drawable resource id, since setImageResource accepts an int id
            // only.
            imageView.setImageResource(itemsMI.getImagen());
            titulo.setText(itemsMI.getTitulo());
            descripcion.setText(itemsMI.getDescripcion());
            detalle.setText(itemsMI.getDetalle());

            // A fresh listener is set on every bind so that a recycled card never reports the item
            // it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it stays correct after moves.
                    // It is NO_POSITION (-1) if the card is mid-removal.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
