/*
 * Lets the user choose a people-search mode, type a query, and hand both back to the calling
 * screen as an activity result before closing. The radio group keeps searchType current. The click
 * handler bound into the layout reads searchType when it builds the result Intent with "content"
 * and "type" extras. The cleaner action overrides the mode and returns empty content.
 */
package com.cydabex.app.ui.prople_search

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import app.binding.PeopleSearchBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.zhongdan.R

class PeopleSearchActivity : BaseActivity() {
    private lateinit var binding: PeopleSearchBinding
    /**
     * Stays PROFESSION until the user checks another radio button.
     */
    private var searchType = PeopleSearchType.PROFESSION
    override fun getLayoutView(): View {
        binding = PeopleSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initToolbarBack("人员搜索")
        binding.click = SearchClickHandler()
        KeyboardUtils.showSoftInput(binding.searchEdit)
        binding.sortGroup.setOnCheckedChangeListener { group, checkedId ->
            onSearchTypeChanged(group, checkedId)
        }
    }

    private fun onSearchTypeChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than these two leaves searchType unchanged.
        when (checkedId) {
            R.id.profession -> {
                searchType = PeopleSearchType.PROFESSION
            }
            R.id.uid -> {
                searchType = PeopleSearchType.UID
            }
        }
    }

    inner class SearchClickHandler {
        fun submit() {
            val content = binding.searchEdit.text.toString()
            // Blank input returns without setting a result, so the screen stays open.
            if (isEmptyValue(content)) return
            val intent = Intent()
            intent.putExtra("content", content)
            intent.putExtra("type", searchType)
            setResult(RESULT_OK, intent)
            finish()
        }

        fun submitCleaner() {
            // Sets CLEANER without checking the text field, so this result always carries empty
            // content.
            searchType = PeopleSearchType.CLEANER
            val intent = Intent()
            intent.putExtra("content", "")
            intent.putExtra("type", searchType)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
