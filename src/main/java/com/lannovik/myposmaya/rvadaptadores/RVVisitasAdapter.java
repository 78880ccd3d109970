/*
 * Lists ListasBean records as cards showing only their description, and reports taps by position.
 * onBindViewHolder passes the record and the listener to Holder.bind, which sets the text and a
 * click handler. The handler reads the holder's adapter position when the tap happens.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.models.ListasBean;

import java.util.List;

public class RVVisitasAdapter extends RecyclerView.Adapter<RVVisitasAdapter.Holder>{
    /**
     * Kept by reference: size and contents are read from the caller's list on every count and
     * bind.
     */
    private List<ListasBean> items;
    private RVVisitasAdapter.OnItemClickListener onItemClickListener;

    public RVVisitasAdapter(List<ListasBean> items, OnItemClickListener onItemClickListener) {
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visita_cardview, parent, false);
        return new RVVisitasAdapter.Holder(view);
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
        private TextView descripcion;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The holder looks up its one text view once, and later binds reuse it.
            descripcion = itemView.findViewById(R.id.textview_visita_descripcion);
        }

        public void bind(ListasBean listasBean, OnItemClickListener onItemClickListener){
            descripcion.setText(listasBean.getDESCRIPCION());
            // Replaced on every bind, so a recycled holder's clicks report its current row. The
            // position may be -1 (NO_POSITION) after a removal.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
