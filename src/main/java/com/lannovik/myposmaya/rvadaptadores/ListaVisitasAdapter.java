/*
 * Lists VisitasBean records and reports taps to the caller by adapter position. While binding, it
 * fills each card by looking up the visit's client through ClientesDao and its detail through
 * VisitasDetalleDao. Both lookups run on every bind, so scrolling repeats them each time a card is
 * reused. Lookup failures are logged, and the affected fields stay blank instead of stopping the
 * list.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.VisitasDetalleDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.VisitasBean;
import com.lannovik.myposmaya.db.models.VisitasDetalleBean;

import java.util.List;

public class ListaVisitasAdapter extends RecyclerView.Adapter<ListaVisitasAdapter.Holder> {

    private List<VisitasBean> items;
    private OnItemClickListener onItemClickListener;

    public ListaVisitasAdapter(List<VisitasBean> items, OnItemClickListener onItemClickListener) {
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ListaVisitasAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_lista_visitas_cardview, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ListaVisitasAdapter.Holder holder, int i) {
        holder.bind(items.get(i),onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        private TextView cliente;
        private TextView nombre;
        private TextView tipo;

        public Holder(View itemView) {
            super(itemView);

            cliente = itemView.findViewById(R.id.textView_lista_visita_cliente_view);
            nombre = itemView.findViewById(R.id.textView_lista_visita_nombre_view);
            tipo = itemView.findViewById(R.id.textView_lista_visita_tipo_view);
        }

        public void bind(final VisitasBean visitasBean,final OnItemClickListener listener){

            // Any exception skips the rest of the block, and views not yet set stay empty.
            nombre.setText("");
            // All three views are cleared first so that a reused card never keeps the previous
            // visit's text.
            cliente.setText("");
            tipo.setText("");
            try{
                // The new ClientesBean is replaced at once by the DAO result. If the lookup
                // returns null, the next line throws and all three fields stay blank.
                ClientesBean clientesBean = new ClientesBean();
                // CLIENTE is converted to text for the lookup. For example, 42 becomes "42".
                clientesBean = new ClientesDao().getByClienteID(String.valueOf(visitasBean.getCLIENTE()));
                nombre.setText(clientesBean.getNOMBRE_COMERCIAL());
                cliente.setText(clientesBean.getCLIENTE_ERP());

                VisitasDetalleBean visitasDetalleBean = new VisitasDetalleBean();
                // This lookup uses the visit's VISITA value. Because the client fields were set
                // first, a failure here still leaves the name and client showing.
                visitasDetalleBean = new VisitasDetalleDao().getByVisita(visitasBean.getVISITA());
                tipo.setText(visitasDetalleBean.getSUB_TIPO_OPERACION());
            }catch (Exception e){
                // The exception is logged with its stack trace under this class's tag, and the
                // click listener below is still attached.
                Log.e("ListaVisitasAdapter", "Error al cargar datos de la visita", e);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the position at tap time, which can be NO_POSITION (-1)
                    // during a layout change.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
