/*
 * Binds a list of DevolucionesBean documents to card rows in a RecyclerView, showing each
 * document's number and balance. onCreateViewHolder inflates one card layout per row.
 * onBindViewHolder hands the item at that position, plus the listener given to the constructor, to
 * Holder.bind. A tap reports only the row position through OnItemClickListener, so the caller must
 * look the document up in the same list it passed in.
 */
package com.lannovik.myposmaya.controllers.devoluciones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.models.DevolucionesBean;

import java.util.List;

public class AdapterDevoluciones extends RecyclerView.Adapter<AdapterDevoluciones.Holder>{

    private List<DevolucionesBean> listaDocumentos;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the adapter position of the tapped row; mapping it back to a document is left to
     * the caller.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AdapterDevoluciones(List<DevolucionesBean> listaDocumentos, OnItemClickListener onItemClickListener) {
        this.listaDocumentos = listaDocumentos;
        this.onItemClickListener = onItemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public Holder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_documentos_devolucion_cardview, parent, false);
        Holder holder = new Holder(view);

        return holder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(Holder holder, int position) {

        holder.bind(listaDocumentos.get(position), onItemClickListener);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {

        if(listaDocumentos.isEmpty())
            return 0;
        else
            return listaDocumentos.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView textViewNoDocumento, textViewSaldo;

        public Holder(View v) {
            super(v);

            textViewNoDocumento = (TextView) v.findViewById(R.id.textView_no_documento_devolucion_view);
            textViewSaldo = (TextView) v.findViewById(R.id.textView_saldo_documento_devolucion_view);
        }

        public void bind(final DevolucionesBean documento, final OnItemClickListener listener){
            // SALDO is formatted with Double.toString, so a balance of 150.0 shows as "150.0",
            // with no currency or fixed decimals.
            String saldo = Double.toString(documento.getSALDO());
            textViewNoDocumento.setText(documento.getNO_DOCUMENTO());
            textViewSaldo.setText(saldo);

            // The click listener is set again on every bind because holders are recycled across
            // rows. getAdapterPosition is read at click time, so the reported position matches the
            // row currently shown rather than the one the holder was first bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
