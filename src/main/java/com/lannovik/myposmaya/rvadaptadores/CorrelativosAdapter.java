/*
 * Lists CajasBean records in a RecyclerView, one card per record showing its CORRELATIVO,
 * NUMERO_INICIO, NUMERO_FIN, FECHA_VENCIMIENTO and TIPO_DOCUMENTO values. Long presses go back to
 * the caller by adapter position. The list is the caller's own and is read on every count and
 * bind, so edits to it show only after a notify call.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.models.CajasBean;

import java.util.List;

public class CorrelativosAdapter extends RecyclerView.Adapter<CorrelativosAdapter.Holder> {

    private List<CajasBean> lista;
    private OnItemLongClickListener onItemLongClickListener;

    public CorrelativosAdapter(List<CajasBean> lista, OnItemLongClickListener onItemLongClickListener) {
        this.lista = lista;
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public CorrelativosAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_correlativos, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(CorrelativosAdapter.Holder holder, int i) {
        holder.bind(lista.get(i),onItemLongClickListener);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list's size, since an empty list already has size 0.
        if(lista.isEmpty()){
            return 0;
        }else{
            return lista.size();
        }
    }

    /**
     * Holder is an inner class and so keeps a reference to the adapter, but it uses only the
     * listener passed into bind.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private TextView tvCorrelativo;
        private TextView tvInicio;
        private TextView tvFin;
        private TextView tvFecha;
        private TextView tvTipo;
        private ImageButton imgButton_edit;

        public Holder(View itemView) {
            super(itemView);

            tvCorrelativo = itemView.findViewById(R.id.tv_correlativo_view);
            tvInicio = itemView.findViewById(R.id.tv_correlativo_inicio_view);
            tvFin = itemView.findViewById(R.id.tv_correlativo_fin_view);
            tvFecha = itemView.findViewById(R.id.tv_correlativo_fecha_view);
            tvTipo = itemView.findViewById(R.id.tv_correlativo_tipo_view);

        }

        public  void bind (final CajasBean cajas, final OnItemLongClickListener listener){
            // String.valueOf turns these three fields into text whatever their type. For example,
            // 1500 becomes "1500".
            tvCorrelativo.setText(String.valueOf(cajas.getCORRELATIVO()));
            tvInicio.setText(String.valueOf(cajas.getNUMERO_INICIO()));
            tvFin.setText(String.valueOf(cajas.getNUMERO_FIN()));
            tvFecha.setText(cajas.getFECHA_VENCIMIENTO());
            tvTipo.setText(cajas.getTIPO_DOCUMENTO());

            // Rebinding replaces the listener, so a reused card never reports its earlier record.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The position is read at press time and may be NO_POSITION (-1) while the
                    // list is changing layout. The press is always consumed, whatever the listener
                    // returns.
                    listener.onItemLongClicked(getAdapterPosition());
                    return true;
                }
            });
        }
    }
    public interface OnItemLongClickListener{
        boolean onItemLongClicked(int posicion);
    }
}
