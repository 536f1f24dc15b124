/*
 * Shows the app's dialogs and does its small SQLite tasks for activities that pass in a
 * DataBaseHelper. Each dialog helper builds an AlertDialog, shows it and returns at once, so
 * clearing input fields or deleting rows happens later, inside a button listener. persiste inserts
 * a row, then either reports failure or shows success and clears EditText fields on OK.
 * atualizaBotoes asks for confirmation before removing a table row and its database record. Each
 * write opens and closes its own writable database, while getCursorFind leaves the readable one
 * open for the cursor it returns.
 */
package br.dorvovio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class Utils {

    /**
     * Shows a cancelable one-button alert with the given text; persiste also uses it to report a
     * failed insert.
     */
    public static void alertaCamposObrigatorios(Activity activity, String textoObrigatorio ){
        AlertDialog.Builder alerta = new AlertDialog.Builder(activity);
        alerta.setMessage(textoObrigatorio);
        alerta.setCancelable(true);
        alerta.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog alert = alerta.create();
        alert.show();
    }

    /**
     * Clearing waits for OK: only EditText views in the array are emptied and all other views are
     * ignored.
     */
    public static void mensagemDeSucesso( final View[] viewsLimpar, Activity activity, final String mensagemSucesso) {
        AlertDialog.Builder alerta = new AlertDialog.Builder(activity);
        alerta.setMessage(mensagemSucesso);
        alerta.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        for(View v : viewsLimpar){
                            if (v instanceof EditText){
                                ((EditText)v).setText(null);
                            }
                        }
                    }
                }
        );
        AlertDialog alert = alerta.create();
        alert.show();
    }

    /**
     * Nothing changes until the user answers "Sim"; "Não" or cancelling the dialog leaves both the
     * table and the database untouched.
     */
    public static void atualizaBotoes(final TableLayout tabel, final String nomeLinha, final Integer codigoBanco, final String nomeTabela, final DataBaseHelper db, Activity activity, String texto){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // Remove da tabela a linha cujo nome corresponde
                        for( int i=1;i<tabel.getChildCount();i++){
                            View view = tabel.getChildAt(i);
                            if (view instanceof TableRow) {
                                TableRow tabela_row =  (TableRow) view;
                                TextView cell = (TextView)tabela_row.getChildAt(0);
                                if (cell.getText().toString().equals(nomeLinha)) {
                                    tabel.removeViewAt(i);
                                }
                            }
                        }
                        // The record is deleted by codigoBanco whether or not any row on screen
                        // matched nomeLinha.
                        SQLiteDatabase banco = db.getWritableDatabase();
                        banco.delete(nomeTabela, " _id = ? ", new String[]{String.valueOf(codigoBanco)});
                        banco.close();
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        AlertDialog.Builder alerta = new AlertDialog.Builder(activity);
        alerta.setMessage(texto);
        alerta.setCancelable(true);
        alerta.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        alerta.setPositiveButton("Sim", dialogClickListener).setNegativeButton("Não", dialogClickListener);
        AlertDialog alert = alerta.create();
        alert.show();
    }

    /**
     * Builds a centered black cell for a table row; a null name or the literal text "null" shows
     * as an empty cell, so a column read as null displays blank rather than the word.
     */
    public static TextView getCellTable(String textCellName, Context context){
        TextView textCell = new TextView(context);
        if (textCellName==null || textCellName.equals("null")){
            textCellName  = "";
        }
        textCell.setText(textCellName);
        textCell.setGravity(Gravity.CENTER);
        textCell.setTextColor(Color.BLACK);
        return textCell;
    }

    public static void persiste(DataBaseHelper db, Activity activity, final View[] viewsSetNull, ContentValues valores, String messageSuccessSave, String tabela){
        SQLiteDatabase banco = db.getWritableDatabase();
        // The nullColumnHack is null, so an empty ContentValues cannot be inserted and leads to
        // the failure branch below.
        long id = banco.insert(tabela,	null,	valores );
        banco.close();
        // insert returns -1 when the row is not written: no success, and the fields keep their data.
        if (id == -1) {
            alertaCamposObrigatorios(activity, "Não foi possível gravar.");
            return;
        }
        AlertDialog.Builder alerta = new AlertDialog.Builder(activity);
        alerta.setMessage(messageSuccessSave);
        alerta.setPositiveButton("OK",new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Fields stay filled while the success message is shown and are cleared
                        // only when OK is pressed, again touching only EditText views.
                        for(View v : viewsSetNull){
                            if (v instanceof EditText){
                                ((EditText)v).setText(null);
                            }
                        }
                    }
                }
        );
        AlertDialog alert = alerta.create();
        alert.show();
    }
    /**
     * Runs sql with no bind arguments, so any values must already be in the string; the database
     * is not closed here because the returned cursor still reads from it.
     */
    public static Cursor getCursorFind (DataBaseHelper db,	String sql ){
        SQLiteDatabase banco = db.getReadableDatabase();
        return banco.rawQuery( sql, new String[0]);
    }
}
