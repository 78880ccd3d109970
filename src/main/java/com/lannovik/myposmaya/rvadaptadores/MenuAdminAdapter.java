/*
 * Shows the admin menu as a RecyclerView of cards. Each ItemsMA supplies an image resource, a
 * title, a description and a detail text, and taps are reported to the caller by adapter position.
 * The caller supplies both the list and the listener. The adapter reads the list on every count
 * and bind, so entries added or replaced later appear only after a notify call.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.ItemsMA;

import java.util.List;

public class MenuAdminAdapter extends RecyclerView.Adapter<MenuAdminAdapter.Holder> {

    private List<ItemsMA> items;
    private OnItemClickListener onItemClickListener;

    public MenuAdminAdapter(List<ItemsMA> items, OnItemClickListener onItemClickListener) {
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MenuAdminAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_menu_admin_cardview,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(MenuAdminAdapter.Holder holder, int position) {
        holder.bind(items.get(position),onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder is an inner class, so each instance also keeps a reference to its adapter, though
     * bind receives the listener directly.
     */
    public class Holder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView titulo;
        private TextView descripcion;
        private TextView detalle;

        public Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_menu_admin);
            titulo = itemView.findViewById(R.id.textView_titulo_menu_admin);
            descripcion = itemView.findViewById(R.id.textView_descripcion_menu_admin);
            detalle = itemView.findViewById(R.id.textView_detalle_menu_admin);
        }

        public void bind(final ItemsMA itemsMA, final OnItemClickListener listener){
            // getImagen must return a drawable resource id, because setImageResource takes an int
            // id rather than a bitmap or path.
            imageView.setImageResource(itemsMA.getImagen());
            titulo.setText(itemsMA.getTitulo());
            descripcion.setText(itemsMA.getDescripcion());
            detalle.setText(itemsMA.getDetalle());

            // The listener is replaced on each bind, so a recycled card reports only its current
            // entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not bind time. It is NO_POSITION (-1) if
                    // the card is no longer in the adapter's layout.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
