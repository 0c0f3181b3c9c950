/*
 * Adapter for one device's work form, built from a Context and a JsonObject whose Questions array
 * sets how many inside_form_item rows there are. Each row holds an option spinner, a question
 * title, a photo button and image, a note field and four numbered label-and-input groups. Binding
 * builds an ArrayAdapter over the three options 正常, 異常 and 無法檢測 using the platform's simple
 * spinner layouts.
 */
package com.dallebex.taoyuanri2023.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallebex.taoyuanri2023.R;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class WorkFormAdapter extends RecyclerView.Adapter<WorkFormAdapter.ViewHolder> {

    Context mContext;
    /**
     * Arrays.asList gives a fixed-size list, so this option set can be read or replaced element by
     * element but never grown or shrunk.
     */
    List<String> option = Arrays.asList("正常", "異常", "無法檢測");
    /**
     * Must hold a Questions array. getAsJsonArray returns null for a missing key, which makes
     * getItemCount throw.
     */
    JsonObject workDevForm;

    /**
     * The context is kept because the spinner's ArrayAdapter is built at bind time and needs it.
     */
    public WorkFormAdapter(Context mContext, JsonObject workDevForm) {
        this.mContext = mContext;
        this.workDevForm = workDevForm;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inside_form_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new ArrayAdapter is made on each bind. simple_spinner_item draws the chosen value and
        // simple_spinner_dropdown_item draws each entry of the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, option);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public int getItemCount() {
        // The row count follows the number of questions, so a Questions array of 5 entries gives 5
        // rows and an empty array gives none.
        return workDevForm.getAsJsonArray("Questions").size();
    }

    /**
     * Resolves every view of a row once per holder. cl_qN, et_qN and tv_qN for N from 1 to 4 form
     * the four numbered groups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Spinner spinner2;
        TextView tv_question_title;
        Button btn_photo;
        EditText et_note;
        ImageView iv_photo;
        ConstraintLayout cl_q1, cl_q2, cl_q3, cl_q4;
        EditText et_q1, et_q2, et_q3, et_q4;
        TextView tv_q1, tv_q2, tv_q3, tv_q4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            spinner2 = itemView.findViewById(R.id.spinner2);
            tv_question_title = itemView.findViewById(R.id.tv_question_title);
            btn_photo = itemView.findViewById(R.id.btn_photo);
            et_note = itemView.findViewById(R.id.et_note);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            cl_q1 = itemView.findViewById(R.id.cl_q1);
            cl_q2 = itemView.findViewById(R.id.cl_q2);
            cl_q3 = itemView.findViewById(R.id.cl_q3);
            cl_q4 = itemView.findViewById(R.id.cl_q4);
            et_q1 = itemView.findViewById(R.id.et_q1);
            et_q2 = itemView.findViewById(R.id.et_q2);
            et_q3 = itemView.findViewById(R.id.et_q3);
            et_q4 = itemView.findViewById(R.id.et_q4);
            tv_q1 = itemView.findViewById(R.id.tv_q1);
            tv_q2 = itemView.findViewById(R.id.tv_q2);
            tv_q3 = itemView.findViewById(R.id.tv_q3);
            tv_q4 = itemView.findViewById(R.id.tv_q4);
        }
    }

}
