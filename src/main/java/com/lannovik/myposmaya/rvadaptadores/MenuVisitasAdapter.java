/*
 * Shows ItemsMenuVisitas entries as cards with an image, title and description, and reports taps
 * by position. The list and listener are fixed at construction. Each bind fills the card and
 * replaces its click handler, which passes the holder's adapter position to OnItemClick at tap
 * time.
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
import com.lannovik.myposmaya.utils.ItemsMenuVisitas;

import java.util.List;

public class MenuVisitasAdapter extends RecyclerView.Adapter<MenuVisitasAdapter.Holder>{
    /**
     * The list is held by reference, so the count and bound rows follow the caller's later edits
     * once RecyclerView is notified of them.
     */
    private List<ItemsMenuVisitas> items;
    private MenuVisitasAdapter.OnItemClickListener onItemClickListener;

    public MenuVisitasAdapter(List<ItemsMenuVisitas> items, OnItemClickListener onItemClickListener) {
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated against the parent but not attached, which leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_menu_visitas_cardview, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(items.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView titulo, descripcion;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_menu_visitas);
            titulo = itemView.findViewById(R.id.textView_titulo_menu_visitas);
            descripcion = itemView.findViewById(R.id.textView_descripcion_menu_visitas);
        }

        public void bind(ItemsMenuVisitas item, OnItemClickListener onItemClickListener){

            // getImagen is taken as a drawable resource id.
            imageView.setImageResource(item.getImagen());
            titulo.setText(item.getTitulo());
            descripcion.setText(item.getDescripcion());
            // Setting the listener on each bind makes a reused holder report its current row.
            // getAdapterPosition may be -1 (NO_POSITION) if the row disappeared before the tap was
            // delivered.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener{
        public void OnItemClick(int position);
    }
}
