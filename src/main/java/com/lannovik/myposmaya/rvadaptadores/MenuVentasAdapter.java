/*
 * Shows a list of ItemsMV as tappable cards in a RecyclerView and reports taps by position. The
 * adapter keeps the list and one listener given to the constructor. onCreateViewHolder inflates
 * the card layout, onBindViewHolder passes the item at the position and the listener to the
 * holder's bind, and bind fills the image and three texts and installs a click handler that sends
 * the holder's current adapter position to the listener.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.ItemsMV;

import java.util.List;

public class MenuVentasAdapter extends RecyclerView.Adapter<MenuVentasAdapter.MenuVentasAdapterHolder> {

    /**
     * The caller's list is held by reference, so getItemCount and binding see later changes to it.
     * RecyclerView only redraws after the caller also sends a notify call.
     */
    private List<ItemsMV> itemsVentas;
    private MenuVentasAdapter.OnItemClickListener itemClickListener;

    public MenuVentasAdapter(List<ItemsMV> itemsVentas, OnItemClickListener itemClickListener) {
        this.itemsVentas = itemsVentas;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MenuVentasAdapter.MenuVentasAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the card itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_menu_ventas_cardview, parent, false);
        return new MenuVentasAdapter.MenuVentasAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuVentasAdapter.MenuVentasAdapterHolder holder, int position) {
        holder.bind(itemsVentas.get(position), itemClickListener);
    }

    @Override
    public int getItemCount() {
        return itemsVentas.size();
    }

    public static class MenuVentasAdapterHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView titulo, descripcion, detalle;

        public MenuVentasAdapterHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_menu_ventas);
            titulo = itemView.findViewById(R.id.textView_titulo_menu_ventas);
            descripcion = itemView.findViewById(R.id.textView_descripcion_menu_ventas);
            detalle = itemView.findViewById(R.id.textView_detalle_menu_ventas);
        }

        public void bind(ItemsMV itemsMV, OnItemClickListener itemClickListener) {

            // getImagen is used as a drawable resource id.
            imageView.setImageResource(itemsMV.getImagen());
            titulo.setText(itemsMV.getTitulo());
            descripcion.setText(itemsMV.getDescripcion());
            detalle.setText(itemsMV.getDetalle());
            // The handler is replaced on every bind, so a recycled holder never reports its old
            // row. The position is read when the tap happens and can be RecyclerView.NO_POSITION
            // (-1) if the row was removed first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
