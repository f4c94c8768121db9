package com.sdk.address.fastframe

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sdk.address.R

/**
 * 地址SDK页面基类：标题栏 + 内容区 + 空页面，以及加载框
 */
open class BaseActivity : AppCompatActivity() {

    var rootLayout: ViewGroup? = null
        private set
    var contentLayout: ViewGroup? = null
        private set
    private var mToolbar: View? = null
    private var mTitleView: TextView? = null
    private var mEmptyView: View? = null
    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.poi_one_address_base_activity)
        rootLayout = findViewById(R.id.base_activity_root)
        contentLayout = findViewById(R.id.base_activity_content)
        mToolbar = findViewById(R.id.base_activity_toolbar)
        mTitleView = findViewById(R.id.base_activity_title)
        mEmptyView = findViewById(R.id.base_activity_empty)
        findViewById<View>(R.id.base_activity_back).setOnClickListener { onBackPressed() }
    }

    override fun setContentView(layoutResID: Int) {
        val content = contentLayout ?: return super.setContentView(layoutResID)
        content.removeAllViews()
        LayoutInflater.from(this).inflate(layoutResID, content)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        mTitleView?.text = title
    }

    fun setToolbarVisibility(visibility: Int) {
        mToolbar?.visibility = visibility
    }

    fun showContentView() {
        contentLayout?.visibility = View.VISIBLE
        mEmptyView?.visibility = View.GONE
    }

    fun showEmptyView() {
        contentLayout?.visibility = View.GONE
        mEmptyView?.visibility = View.VISIBLE
    }

    fun showProgressDialogV2(msg: String, cancelable: Boolean) {
        if (isFinishing) return
        val dialog = mProgressDialog ?: ProgressDialog(this).also { mProgressDialog = it }
        dialog.setMessage(msg)
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    fun dismissProgressDialogV2() {
        mProgressDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissProgressDialogV2()
        super.onDestroy()
    }
}
