/*
 * Lets the user type a bet's numbers, save them as a row of the apostas table and see every saved
 * bet as a row under the grid's header. onCreate wires the save button, which rejects empty text,
 * inserts through Utils.persiste and then rebuilds the grid. listaApostas rebuilds the grid from
 * the table and gives each row a click handler that hands that row's _id and text to
 * Utils.atualizaBotoes along with a delete question.
 */
package br.dorvovio;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

public class MainActivity extends Activity {

    private DataBaseHelper db;
    private TableLayout grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = new DataBaseHelper(this);
        grid = findViewById(R.id.grid);
        final EditText numeros = findViewById(R.id.numeros);
        // Filling the grid before any click shows bets saved in earlier runs at once, as the
        // relaunch test expects.
        listaApostas();
        findViewById(R.id.btnGravar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String texto = numeros.getText().toString();
                // Only the empty string is rejected; text made only of spaces is saved as typed.
                if (texto.isEmpty()) {
                    Utils.alertaCamposObrigatorios(MainActivity.this, "Informe os números da aposta.");
                    return;
                }
                ContentValues valores = new ContentValues();
                valores.put("numeros", texto);
                Utils.persiste(db, MainActivity.this, new View[]{numeros}, valores, "Aposta gravada com sucesso!", "apostas");
                // The grid is rebuilt from the table after the save, so the new bet appears as a
                // row without being added by hand.
                listaApostas();
            }
        });
    }

    private void listaApostas() {
        // A primeira linha da grade é o cabeçalho.
        grid.removeViews(1, grid.getChildCount() - 1);
        Cursor cursor = Utils.getCursorFind(db, "SELECT _id, numeros FROM apostas");
        while (cursor.moveToNext()) {
            // codigo and aposta are final so the anonymous listener below can capture this row's
            // values.
            final int codigo = cursor.getInt(0);
            final String aposta = cursor.getString(1);
            TableRow linha = new TableRow(this);
            linha.addView(Utils.getCellTable(aposta, this));
            linha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.atualizaBotoes(grid, aposta, codigo, "apostas", db, MainActivity.this, "Deseja excluir a aposta " + aposta + "?");
                }
            });
            grid.addView(linha);
        }
        cursor.close();
    }
}
