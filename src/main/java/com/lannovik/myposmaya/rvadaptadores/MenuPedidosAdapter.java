/*
 * Shows the orders menu as a RecyclerView of cards. Each ItemsMenuPedidos supplies an image
 * resource id, a title, a description and a detail line, and a tap is passed to the caller's
 * listener with the card's adapter position. The adapter holds the caller's list rather than a
 * copy of it, reading it on every count and bind. Any change to the list must be followed by a
 * notify call before it shows.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.ItemsMenuPedidos;

import java.util.List;

public class MenuPedidosAdapter extends RecyclerView.Adapter<MenuPedidosAdapter.MenuPedidosAdapterHolder> {

    private List<ItemsMenuPedidos> items;
    private OnItemClickListener itemClickListener;

    public MenuPedidosAdapter(List<ItemsMenuPedidos> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MenuPedidosAdapter.MenuPedidosAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_menu_pedidos_cardview,viewGroup,false);
        return new MenuPedidosAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuPedidosAdapter.MenuPedidosAdapterHolder menuPedidosAdapterHolder, int i) {
        menuPedidosAdapterHolder.bind(items.get(i),itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The static nested holder keeps no reference to the adapter, so the listener reaches it only
     * as an argument to bind.
     */
    public static class MenuPedidosAdapterHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView titulo;
        private TextView descripcion;
        private TextView detalle;

        public MenuPedidosAdapterHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView_menu_pedidos);
            titulo = itemView.findViewById(R.id.textView_titulo_menu_pedidos);
            descripcion = itemView.findViewById(R.id.textView_descripcion_menu_pedidos);
            detalle = itemView.findViewById(R.id.textView_detalle_menu_pedidos);
        }

        public void bind(final ItemsMenuPedidos itemsMenuPedidos, final OnItemClickListener listener){
            // getImagen must be a drawable resource id, since setImageResource takes an int id
            // rather than an image object.
            imageView.setImageResource(itemsMenuPedidos.getImagen());
            titulo.setText(itemsMenuPedidos.getTitulo());
            descripcion.setText(itemsMenuPedidos.getDescripcion());
            detalle.setText(itemsMenuPedidos.getDetalle());

            // Each bind installs a new listener, replacing the previous item's, so taps always
            // report the card's current entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, not bind time. It yields NO_POSITION
                    // (-1) during a layout change, which the listener receives unchanged.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
