/*
 * Shows sale lines (PartidasItems) as cards and optionally reports taps or long presses by
 * position. Which listener exists depends on the constructor used: click only, long-press only, or
 * neither. onBindViewHolder fills the card through the holder's bind, which always installs a
 * long-press handler. A click handler is added only when a click listener exists. Both read the
 * adapter position when the gesture happens.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.PartidasItems;
import com.lannovik.myposmaya.utils.Utilerias;

import java.util.List;

public class VentasAdapter extends RecyclerView.Adapter<VentasAdapter.VentasAdapterHolder> {

    /**
     * Held by reference; rows and count follow the caller's list.
     */
    private List<PartidasItems> partidas;
    private OnItemClickListener itemClickListener;
    /**
     * Non-null only with the second constructor; the other two leave it null.
     */
    private OnItemLongClickListener onItemLongClickListener;

    public VentasAdapter(List<PartidasItems> partidas, OnItemClickListener itemClickListener) {
        this.partidas = partidas;
        this.itemClickListener = itemClickListener;
    }
    public VentasAdapter(List<PartidasItems> partidas, OnItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
        this.partidas =partidas;
    }

    public VentasAdapter(List<PartidasItems> partidas) {
        this.partidas = partidas;
    }

    @NonNull
    @Override
    public VentasAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ventas_cardview, parent, false);
        return new VentasAdapterHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull VentasAdapterHolder holder, int position) {
        // bind gets the long-press listener even when it is null. Its handler checks for null
        // itself.
        holder.bind(partidas.get(position), onItemLongClickListener);
        // Every holder of one adapter shares the same listener state. Skipping this does not leave
        // a stale click handler from another adapter.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return partidas.size();
    }

    public static class VentasAdapterHolder extends RecyclerView.ViewHolder {
        private TextView articulo, descripcion, cantidad, precio, impuesto, total, precioUnitario, descuento;

        public VentasAdapterHolder(@NonNull View itemView) {
            super(itemView);
            articulo = itemView.findViewById(R.id.textView_venta_articulo_view);
            descripcion = itemView.findViewById(R.id.textView_venta_descripcion_view);
            cantidad = itemView.findViewById(R.id.textView_venta_cantidad_view);
            precio = itemView.findViewById(R.id.textView_venta_precio_view);
            impuesto = itemView.findViewById(R.id.textView_venta_impuesto_view_view);
            total = itemView.findViewById(R.id.textView_venta_total_view);
            precioUnitario = itemView.findViewById(R.id.textView_venta_preciou_view);
            descuento = itemView.findViewById(R.id.textView_venta_descuento_view);
        }

        public void bind(PartidasItems items, OnItemLongClickListener onLongClickListener) {
            // formatMoney's output is patched when it starts with a space and a dot. For example "
            // .50" becomes " 0.50", keeping the first two characters' place and adding the zero
            // before the decimals.
            String form = Utilerias.formatMoney(items.getTotal());
            if (form.startsWith(" .")) {
                form = " 0" + form.substring(2);
            }
            articulo.setText(items.getArticulo());
            descripcion.setText(items.getDescripcion());
            // Double.toString prints raw doubles: 2 shows as "2.0", and values from 10^7 up use
            // exponent form, such as "1.0E7".
            cantidad.setText(Double.toString(items.getCantidad()));
            precio.setText(Double.toString(items.getPrecio()));
            impuesto.setText(Double.toString(items.getImpuesto()));

            // The per-item discount DESCUENTOSIT is shown when it is above zero. A zero or
            // negative value falls back to getTotalDecuento.
            if (items.getDESCUENTOSIT() > 0) {
                descuento.setText(Double.toString(items.getDESCUENTOSIT()));
            }else{
                descuento.setText(Double.toString(items.getTotalDecuento()));
            }
            total.setText(form);
            precioUnitario.setText(Double.toString(items.getPrecioUnitatio()));

            // Installed on every bind, even when no long-press listener exists.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Adapters built without a long-click listener ignore the event
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemLongClicked(getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no click follows it. The
                    // listener's own boolean result is not used.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public interface OnItemLongClickListener{
        /**
         * The boolean result is ignored by VentasAdapter.
         */
        public boolean onItemLongClicked(int position);
    }
}
