/*
 * Shows the returns menu as a RecyclerView of cards. Each ItemsMD supplies an image resource id, a
 * title and a description, and a tap is reported back to the caller with its adapter position.
 * Unlike the other menu adapters here, its holder fills no detail line. The list is the caller's
 * own and is read on every count and bind.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.ItemsMD;

import java.util.List;

public class MenuDevolucionesAdapter extends RecyclerView.Adapter<MenuDevolucionesAdapter.Holder> {

    private List<ItemsMD> items;
    private OnItemClickListener itemClickListener;

    public MenuDevolucionesAdapter(List<ItemsMD> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MenuDevolucionesAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_devoluciones_cardview, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(MenuDevolucionesAdapter.Holder holder, int i) {
            holder.bind(items.get(i),itemClickListener);
    }

    @Override
    public int getItemCount() {
        // An empty list already has size 0, so both branches return the list's size.
        if(items.isEmpty()){
            return 0;
        }else{
            return items.size();
        }
    }

    /**
     * Holder is an inner class, holding a reference to the adapter, but it uses only the listener
     * given to bind.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private TextView titulo;
        private TextView descripcion;
        private TextView detalle;

        public Holder(View itemView) {
            super(itemView);

          // Only three views are looked up, so the item's detail text, if any, is never shown.
          imageView = itemView.findViewById(R.id.imageView_menu_devoluciones);
          titulo = itemView.findViewById(R.id.textView_titulo_menu_devoluciones);
          descripcion = itemView.findViewById(R.id.textView_descripcion_menu_devoluciones);

        }

        public void bind(final ItemsMD itemsMD, final OnItemClickListener onItemClickListener){
            // getImagen must return a drawable resource id for setImageResource.
            imageView.setImageResource(itemsMD.getImagen());
            titulo.setText(itemsMD.getTitulo());
            descripcion.setText(itemsMD.getDescripcion());

            // The listener is replaced on every bind, so a recycled card reports only its current
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from getAdapterPosition at tap time and can be
                    // NO_POSITION (-1) while the list relayouts.
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
