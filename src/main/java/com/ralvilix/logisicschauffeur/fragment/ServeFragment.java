/*
 * Shows a services page with four entries under a status bar, each of which opens another screen
 * when tapped. Once the layout is in place, initData decides from the logged-in user's company
 * type whether the escort entry is shown. It also registers this fragment as the click listener
 * for all four entries, and onClick chooses the target screen by the clicked view's id.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.TEscortActivity;
import com.ralvilix.logisicschauffeur.activity.WebviewActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class ServeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * No arguments are read back; the bundle stays empty.
     */
    public static ServeFragment newInstance() {
        Bundle args = new Bundle();
        ServeFragment fragment = new ServeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ll_serve_escory)
    LinearLayout llEscory;
    @BindView(R.id.ll_serve_allocation)
    LinearLayout llAllocation;
    @BindView(R.id.ll_serve_break_the_law)
    LinearLayout llBreakTheLaw;
    @BindView(R.id.ll_serve_information)
    LinearLayout llInformation;

    private View view;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_serve, container, false);
        new StatusBar(getActivity(), view, "服务", false).init();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        // Only company type "3" shows the escort entry. For any other value it is removed from the
        // layout with GONE; its listener is still attached, but a gone view receives no taps.
        if (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("3")) {
            llEscory.setVisibility(View.VISIBLE);
        } else {
            llEscory.setVisibility(View.GONE);
        }
        llEscory.setOnClickListener(this);
        llAllocation.setOnClickListener(this);
        llBreakTheLaw.setOnClickListener(this);
        llInformation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Three entries open the same web screen, told apart by the code "1", "2" or "3" and
            // the page title; the escort entry opens its own activity instead.
            case R.id.ll_serve_allocation:
                //空车配货
                WebviewActivity.start(getContext(),"1","空车配货");
                break;
            case R.id.ll_serve_break_the_law:
                //违章查询
                WebviewActivity.start(getContext(),"2","违章查询");
                break;
            case R.id.ll_serve_escory:
                TEscortActivity.start(getContext());
                break;
            case R.id.ll_serve_information:
                //行业资讯
                WebviewActivity.start(getContext(),"3","行业资讯");
                break;
        }
    }
}
