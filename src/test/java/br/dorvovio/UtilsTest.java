/*
 * Checks three Utils helpers on a bare Activity under Robolectric. After confirmation, the success
 * dialog clears only EditText fields. A failed insert shows an error instead of success and leaves
 * the field untouched. A table cell shows both a null value and the text "null" as empty.
 */
package br.dorvovio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void mensagemDeSucessoLimpaSoOsEditTexts() {
        // A plain Activity is enough here because each helper takes its context and views as
        // arguments, so no layout is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText campo = new EditText(activity);
        campo.setText("12");
        TextView rotulo = new TextView(activity);
        rotulo.setText("fixo");
        // The array mixes an EditText and a plain TextView so the assertions below can tell the
        // two kinds apart.
        Utils.mensagemDeSucesso(new View[]{campo, rotulo}, activity, "Feito");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", campo.getText().toString());
        assertEquals("fixo", rotulo.getText().toString());
    }

    @Test
    public void persisteQueFalhaNaoMostraSucessoNemLimpa() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText campo = new EditText(activity);
        campo.setText("01 02");
        ContentValues valores = new ContentValues();
        valores.put("numeros", "01 02");
        // Naming a table the schema never creates makes the insert fail on the real database,
        // which drives persiste down its error path.
        Utils.persiste(new DataBaseHelper(activity), activity, new View[]{campo}, valores, "Feito", "inexistente");
        AlertDialog alerta = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Não foi possível gravar.", shadowOf(alerta).getMessage().toString());
        alerta.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field still holds 01 02 after the error dialog is confirmed, so a failed save loses
        // nothing the user typed.
        assertEquals("01 02", campo.getText().toString());
    }

    @Test
    public void celulaMostraNuloComoVazio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("", Utils.getCellTable(null, activity).getText().toString());
        // The literal string "null" is expected to render empty as well, just like a null value.
        assertEquals("", Utils.getCellTable("null", activity).getText().toString());
    }
}
