/*
 * Lets the user type a company search term and pick a search type, then returns both to the caller
 * through setResult and finishes. ClickHandler is bound into the layout as callbacks. Its submit
 * and clear methods read searchType, which the radio group listener updates. submit does nothing
 * when the input is empty per isEmptyValue, while clear returns empty content with the CLEANER
 * type.
 */
package com.cydabex.app.ui.company

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import app.binding.ActivityCompanySearchBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.zhongdan.R

class CompanySearchActivity : BaseActivity() {
    private lateinit var binding: ActivityCompanySearchBinding

    inner class ClickHandler {
        fun submit() {
            val search = binding.etSearch.text.toString()

            //检查输入框是否为空
            if (search.isEmptyValue()) {
                return
            }

            val intent = Intent()
            intent.putExtra("content", search)
            // The enum is stored as a Serializable extra; "content" and "type" are the keys a
            // caller must use to read the result.
            intent.putExtra("type", searchType)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        fun clear() {
            searchType = CompanySearchType.CLEANER
            val intent = Intent()
            intent.putExtra("content", "")
            intent.putExtra("type", searchType)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Stays PROFESSION until the radio group reports a change; ids other than name and profession
     * leave it unchanged.
     */
    private var searchType: CompanySearchType = CompanySearchType.PROFESSION

    private fun onSearchTypeChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.name -> {
                searchType = CompanySearchType.NAME
            }
            R.id.profession -> {
                searchType = CompanySearchType.PROFESSION
            }
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityCompanySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initToolbarBack(title = "企业搜索")
        binding.callbacks = ClickHandler()

        // Opens the soft keyboard on the search field as soon as the view is set up.
        KeyboardUtils.showSoftInput(binding.etSearch)

        //收集选择事件
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onSearchTypeChanged(group, checkedId)
        }
    }
}
