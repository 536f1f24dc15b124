/*
 * Drives MainActivity under Robolectric through its user paths: launch, saving a bet, rejecting
 * empty input, reloading saved bets in a new activity, and deleting or keeping a bet from its
 * confirmation dialog. Small helpers start the activity, fetch the latest AlertDialog, click its
 * buttons, read grid rows and count stored rows through a separate DataBaseHelper. This lets each
 * test check both the screen and the stored data.
 */
package br.dorvovio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so onCreate has already listed
     * the stored bets when this returns.
     */
    private Activity inicia() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the most recently shown dialog, so each check reads whichever alert the last action
     * opened.
     */
    private AlertDialog dialogo() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void clica(int botao) {
        dialogo().getButton(botao).performClick();
        // Idling the main looper lets the click's posted handling run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grava(Activity activity, String numeros) {
        ((EditText) activity.findViewById(R.id.numeros)).setText(numeros);
        activity.findViewById(R.id.btnGravar).performClick();
    }

    private TableLayout grid(Activity activity) {
        return (TableLayout) activity.findViewById(R.id.grid);
    }

    /**
     * Reads the text of the first cell of row i; row 0 is the header, so saved bets start at index
     * 1.
     */
    private String linha(Activity activity, int i) {
        return ((TextView) ((TableRow) grid(activity).getChildAt(i)).getChildAt(0)).getText().toString();
    }

    private int apostasGravadas() {
        // A new helper on the same application context opens the same apostas.db that the activity
        // writes.
        Cursor cursor = Utils.getCursorFind(new DataBaseHelper(RuntimeEnvironment.getApplication()), "SELECT numeros FROM apostas");
        int total = cursor.getCount();
        cursor.close();
        return total;
    }

    /**
     * Prints the view tree depth-first, indenting each level by two more spaces and quoting any
     * TextView's text; it only writes to standard output and asserts nothing.
     */
    private static void mostra(View view, String recuo) {
        String texto = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(recuo + view.getClass().getSimpleName() + texto);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                mostra(((ViewGroup) view).getChildAt(i), recuo + "  ");
            }
        }
    }

    @Test
    public void abreOAppPeloLauncher() throws Exception {
        // The launcher activity is resolved from the package rather than named directly, so the
        // test proves that MainActivity is what the launcher starts.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("br.dorvovio");
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("Tela de " + activity.getTitle() + ":");
        mostra(activity.findViewById(R.id.grid).getRootView(), "  ");
        assertEquals(MainActivity.class, launcher);
        assertEquals("Apostas", activity.getTitle().toString());
        // A count of 1 means only the header row, since nothing has been saved yet in this test.
        assertEquals(1, grid(activity).getChildCount());
    }

    @Test
    public void gravaAposta() {
        Activity activity = inicia();
        grava(activity, "01 02 03");
        assertEquals("Aposta gravada com sucesso!", shadowOf(dialogo()).getMessage().toString());
        // Row 1 already holds the bet before the dialog is confirmed, because listaApostas runs
        // right after persiste returns.
        assertEquals("01 02 03", linha(activity, 1));
        assertEquals(1, apostasGravadas());
        clica(AlertDialog.BUTTON_POSITIVE);
        // Confirming the success dialog clears the input field.
        assertEquals("", ((EditText) activity.findViewById(R.id.numeros)).getText().toString());
    }

    @Test
    public void campoVazioAvisaENaoGrava() {
        Activity activity = inicia();
        grava(activity, "");
        assertEquals("Informe os números da aposta.", shadowOf(dialogo()).getMessage().toString());
        assertEquals(0, apostasGravadas());
        assertEquals(1, grid(activity).getChildCount());
    }

    @Test
    public void listaApostasNumNovoInicio() {
        Activity activity = inicia();
        grava(activity, "04 05");
        grava(activity, "06 07");
        // Finishing the first activity leaves the database in place, so the second one must
        // rebuild the grid from storage: the header plus two bets gives 3 children.
        activity.finish();
        Activity novo = inicia();
        assertEquals(3, grid(novo).getChildCount());
        assertEquals("04 05", linha(novo, 1));
        assertEquals("06 07", linha(novo, 2));
    }

    @Test
    public void excluiComSim() {
        Activity activity = inicia();
        grava(activity, "08 09");
        // Clicking the data row opens the delete confirmation that listaApostas attached to it.
        grid(activity).getChildAt(1).performClick();
        assertEquals("Deseja excluir a aposta 08 09?", shadowOf(dialogo()).getMessage().toString());
        clica(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, grid(activity).getChildCount());
        assertEquals(0, apostasGravadas());
    }

    @Test
    public void mantemComNaoOuCancelando() {
        Activity activity = inicia();
        grava(activity, "10 11");
        grid(activity).getChildAt(1).performClick();
        // The negative button and cancel() are each tried on a fresh dialog, and neither may
        // delete the row.
        clica(AlertDialog.BUTTON_NEGATIVE);
        grid(activity).getChildAt(1).performClick();
        dialogo().cancel();
        // Cancel is also handled through the main looper, so idling runs it before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10 11", linha(activity, 1));
        assertEquals(1, apostasGravadas());
    }
}
