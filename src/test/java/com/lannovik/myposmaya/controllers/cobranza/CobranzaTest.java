/*
 * Takes payments against a client's documents through the collections screens, then checks the
 * stored balances, the receipt folios, the printed text and the bodies sent to the server.
 * openClient, addDocument, finish, pay and receipt follow the user's path in that order: pick the
 * client, add one document with its amounts, go to payment, enter up to two payments, then print
 * and end the receipt. Each document holds a coffee balance (REFERENCIA3) and a second balance
 * (IMPUESTO4), and their sum is its SALDO. Payment one must carry the 2% discount on the amount
 * collected, and the payments must add up to that amount.
 */
package com.lannovik.myposmaya.controllers.cobranza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.AppTestBase;
import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.controllers.menus.MenuPrincipalController;
import com.lannovik.myposmaya.db.daos.CajasDao;
import com.lannovik.myposmaya.db.daos.ClientesDao;
import com.lannovik.myposmaya.db.daos.CobranzaDao;
import com.lannovik.myposmaya.db.daos.CobranzaRutaDao;
import com.lannovik.myposmaya.db.models.ClientesBean;
import com.lannovik.myposmaya.db.models.CobranzaRutaBean;
import com.lannovik.myposmaya.db.models.ConfiguracionesBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Collections: from the main menu's collection module, through the client's documents and the
 * payment screen, to the printed receipt; the receipt list and the collection sync.
 */
public class CobranzaTest extends AppTestBase {

    /**
     * Two collections for client 1001, each on its own receipt, lead to receipts RC101-1 and
     * RC101-2.
     */
    @Test
    public void collectsOnTwoDocumentsOfAClientToThePrintedReceipts() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZE-01");
        MenuCobranzaController cobranza = openCollections(menu);

        // FA-9001 in full (300 + 200): the 2% prompt-payment discount goes as payment one.
        CobranzaController collection = openClient(cobranza, "1001");
        addDocument(collection, 0, null, null);
        // FA-9001 is paid in full: 300 + 200 = 500. The 2% discount is 10, and cash 490 brings the
        // total to 500.
        pay(finish(collection), "DESCUENTO", "10", "EFECTIVO", "490");
        receipt();
        // The paid document leaves the list; FA-9003, part of it (100 + 50), on a second receipt.
        collection = openClient(cobranza, "1001");
        addDocument(collection, 0, "100", "50");
        // A partial payment of 100 coffee and 50 of the second balance makes 150. The 2% discount
        // is 3, and the cheque of 147 brings the total to 150.
        pay(finish(collection), "DESCUENTO", "3", "CHEQUE", "147");
        receipt();

        String printed = printed();
        assertTrue(printed, printed.contains("RC101-1") && printed.contains("FA-9001"));
        assertTrue(printed, printed.contains("RC101-2") && printed.contains("FA-9003"));
        // FA-9003 started at 150 and 100, so after 100 and 50 it has 50 and 50 left.
        assertBalance("FA-9001", 0, 0);
        assertBalance("FA-9003", 50, 50);
        ClientesBean client = new ClientesDao().getByCliente("1001");
        // The client's CUSTOM8 and CUSTOM9 follow the two balances of the open document, 50 and
        // 50, and SALDO is their sum, 100.
        assertEquals(50, client.getCUSTOM8(), 0.001);
        assertEquals(50, client.getCUSTOM9(), 0.001);
        assertEquals(100, client.getSALDO(), 0.001);
        // Two receipts used correlatives 1 and 2, so the next one is 3.
        assertEquals(3, (int) new CajasDao().getFolioRecibosCXC(101).getCORRELATIVO());

        // Both receipts reached the server, with their payments and the payments applied to the documents.
        waitUntil("the collections upload", () -> sent("loadCobranza").contains("\"RC101-2\"")
                && sent("loadPagosAplicados").contains("FA-9003"));
        String cobros = sent("loadCobranza");
        assertTrue(cobros, cobros.contains("\"CHEQUE\"") && cobros.contains("\"DESCUENTO\""));
        // The latitude is sent as the string "0.0", not as a number.
        assertTrue(cobros, cobros.contains("\"LATITUD\":\"0.0\""));
    }

    /**
     * Each refusal leaves the amount or payment screen open. Nothing is stored and no receipt
     * folio is used.
     */
    @Test
    public void refusesAmountsAndPaymentsThatDoNotFit() throws Exception {
        MenuPrincipalController menu = startDay();
        CobranzaController collection = openClient(openCollections(menu), "1001");

        // More than the document's cafe balance (300): the amount screen refuses it and stays open.
        collection.findViewById(R.id.button_add_documentos_cobranza).performClick();
        ListaDocumentosCobranzaController documents = next(ListaDocumentosCobranzaController.class);
        tapRow((ListView) documents.findViewById(R.id.listview_lista_documentos_cobranza), 0, false);
        AbonoDocumentoController amount = next(AbonoDocumentoController.class);
        ((EditText) amount.findViewById(R.id.editText_abonocafe)).setText("300.01");
        amount.findViewById(R.id.button_abono_cobranza).performClick();
        assertEquals("El importe de cafe no debe de ser mayor al documento", message());
        assertFalse(amount.isFinishing());
        // The screen is left with back, and each result is handed back in order so the collection
        // screen is current again.
        amount.onBackPressed();
        returnResult(documents, amount);
        documents.onBackPressed();
        returnResult(collection, documents);

        // One document per collection: a second one is refused.
        addDocument(collection, 0, "100", "0");
        // With one document already added, a second one is refused even though it is a different
        // row.
        addDocument(collection, 1, "100", "0");
        assertEquals("No es posible agregar mas de un documento", message());
        accept();

        // The payments must add up to the total, and the 2% discount (2.00) must be payment one.
        CobroCobranzaController payment = finish(collection);
        // The total is 100 and the discount is 2. But 2 + 90 = 92, not 100, so the total is
        // refused.
        pay(payment, "DESCUENTO", "2", "EFECTIVO", "90");
        assertEquals("El totoal del abono es incorrecto", message());
        accept();
        ((EditText) payment.findViewById(R.id.editText_pago2_abono)).setText("0");
        pay(payment, "EFECTIVO", "100", null, null);
        assertEquals("El pago uno debe de ser el monto del descuento y metodo de pago descuento", message());
        accept();

        // No collection is left unsent, the document keeps 300 and 200, and the receipt
        // correlative is still 1.
        assertEquals(0, new CobranzaDao().getTotalCountCobranzaNotSinc());
        assertBalance("FA-9001", 300, 200);
        assertEquals(1, (int) new CajasDao().getFolioRecibosCXC(101).getCORRELATIVO());
    }

    @Test
    public void listadoCobrosReprintsAReceipt() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZH-01");
        MenuCobranzaController cobranza = openCollections(menu);
        CobranzaController collection = openClient(cobranza, "1001");
        // Row 1 is paid with 150 + 100 = 250. The 2% discount is 5, and cash covers the other 245.
        addDocument(collection, 1, "150", "100");
        pay(finish(collection), "DESCUENTO", "5", "EFECTIVO", "245");
        receipt();
        // The length of the first print is kept so the reprint can be compared with it.
        int once = printed().length();

        // Row 1 of the collections menu is the receipt list.
        tapRow((RecyclerView) cobranza.findViewById(R.id.recyclerView_menu_cobranza), 1);
        ReimpresionAbonosController list = next(ReimpresionAbonosController.class);
        assertTrue(texts(list).contains("RC101-1"));
        tapRow((ListView) list.findViewById(R.id.listview_lista_abonos), 0, false);
        String printed = printed();
        // The printed output doubles, and its second half is the same as the first, so the reprint
        // repeats the receipt exactly.
        assertEquals(2 * once, printed.length());
        assertEquals(printed.substring(0, once), printed.substring(once));
    }

    @Test
    public void sincronizacionSendsACollectionTakenOffline() throws Exception {
        MenuPrincipalController menu = startDay();
        choosePrinter(menu, "XXZE-01");
        // Offline, the receipt is still stored and printed, but it stays unsent and no
        // loadCobranza body is recorded.
        online(false);
        MenuCobranzaController cobranza = openCollections(menu);
        CobranzaController collection = openClient(cobranza, "1001");
        addDocument(collection, 0, null, null);
        pay(finish(collection), "DESCUENTO", "10", "EFECTIVO", "490");
        receipt();
        assertEquals(1, new CobranzaDao().getTotalCountCobranzaNotSinc());
        assertTrue(uploads("loadCobranza").isEmpty());

        online(true);
        // Row 2 of the collections menu syncs the pending collections after a confirmation.
        tapRow((RecyclerView) cobranza.findViewById(R.id.recyclerView_menu_cobranza), 2);
        accept();
        // The sync shows a ProgressDialog while it runs. The message is read only once a different
        // dialog is the latest one.
        waitUntil("the collections sync", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals(cobranza.getString(R.string.CobrosSincronizados), message());
        String cobros = sent("loadCobranza");
        assertTrue(cobros, cobros.contains("\"FA-9001\"") && cobros.contains("\"EFECTIVO\""));
    }

    // ---------------------------------------------------------------- what the collections left

    private static void assertBalance(String document, double cafe, double repr) {
        // The coffee balance is REFERENCIA3 and the second balance is IMPUESTO4. SALDO must equal
        // their sum.
        CobranzaRutaBean row = new CobranzaRutaDao().getDocumentoByDocumento(document);
        assertEquals(cafe, row.getREFERENCIA3(), 0.001);
        assertEquals(repr, row.getIMPUESTO4(), 0.001);
        assertEquals(cafe + repr, row.getSALDO(), 0.001);
    }

    // ---------------------------------------------------------------- the module driven as a user does

    private static MenuCobranzaController openCollections(MenuPrincipalController menu) {
        // The collections icon opens the collections menu.
        menu.findViewById(R.id.img_cobranza).performClick();
        return next(MenuCobranzaController.class);
    }

    /** COBRANZA › the client in the route's list › confirm. */
    private static CobranzaController openClient(MenuCobranzaController cobranza, String client) {
        // Row 0 leads to the route's client list. Tapping the client asks for confirmation before
        // the collection screen opens.
        tapRow((RecyclerView) cobranza.findViewById(R.id.recyclerView_menu_cobranza), 0);
        tapClient(client);
        accept();
        return next(CobranzaController.class);
    }

    /** Adds the document at a row with the given amounts, or its whole balance (the switch) when they are null. */
    private static void addDocument(CobranzaController collection, int row, String cafe, String repr) {
        // Adds a document through the document list and the amount screen. The results are handed
        // back from the amount screen to the list and then to the collection, in that order.
        collection.findViewById(R.id.button_add_documentos_cobranza).performClick();
        ListaDocumentosCobranzaController documents = next(ListaDocumentosCobranzaController.class);
        tapRow((ListView) documents.findViewById(R.id.listview_lista_documentos_cobranza), row, false);
        AbonoDocumentoController amount = next(AbonoDocumentoController.class);
        // With null amounts the switch is used instead of typed fields, to take the document's
        // whole balance.
        if (cafe == null) {
            amount.findViewById(R.id.switch_abono).performClick();
        } else {
            ((EditText) amount.findViewById(R.id.editText_abonocafe)).setText(cafe);
            ((EditText) amount.findViewById(R.id.editText_abonorepr)).setText(repr);
        }
        amount.findViewById(R.id.button_abono_cobranza).performClick();
        returnResult(documents, amount);
        returnResult(collection, documents);
    }

    /**
     * The finish button asks for confirmation before the payment screen opens.
     */
    private static CobroCobranzaController finish(CobranzaController collection) {
        collection.findViewById(R.id.button_finalizar_cobranza).performClick();
        accept();
        return next(CobroCobranzaController.class);
    }

    /** Payment one, then payment two (opened by leaving payment one short of the total), then Finalizar. */
    private static void pay(CobroCobranzaController payment, String method1, String amount1, String method2, String amount2) {
        // Payment two is filled only when method2 is given. Otherwise only payment one is entered
        // before Finalizar.
        select(payment, R.id.spinner_pago1_abono, method1);
        EditText pago1 = payment.findViewById(R.id.editText_pago1_abono);
        pago1.setText(amount1);
        if (method2 != null) {
            // setText does not move the focus, so the focus-loss listener is called directly. It
            // is that listener that opens payment two when payment one is short of the total.
            pago1.getOnFocusChangeListener().onFocusChange(pago1, false);
            EditText pago2 = payment.findViewById(R.id.editText_pago2_abono);
            // The assertion message is shown when payment two is still not enabled.
            assertTrue("payment two stays closed", pago2.isEnabled());
            select(payment, R.id.spinner_pago2_abono, method2);
            pago2.setText(amount2);
        }
        payment.findViewById(R.id.button_finalizar_abono).performClick();
    }

    /**
     * Picks the spinner item whose ConfiguracionesBean description matches. Idling then lets the
     * selection listener run. A method that is not listed fails the test.
     */
    private static void select(CobroCobranzaController payment, int spinnerId, String method) {
        Spinner spinner = payment.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (method.equals(((ConfiguracionesBean) spinner.getItemAtPosition(i)).getDESCRIPCION())) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no payment method " + method);
    }

    /** The receipt screen: print, then finish the collection. */
    private static void receipt() {
        // Printing and ending the receipt each ask for a confirmation that must be accepted.
        ImpresionAbonoController receipt = next(ImpresionAbonoController.class);
        receipt.findViewById(R.id.impresion_view_button_imprimir_abono).performClick();
        accept();
        receipt.findViewById(R.id.impresion_view_button_terminar_abono).performClick();
        accept();
    }
}
