/*
 * Shows the app's open-source license list: getLayoutView inflates a frame layout, and initView
 * adds a back toolbar and places an AboutLibraries fragment into that frame.
 */
package com.cydabex.app.ui.open_source

import android.view.View
import app.binding.LayoutFrameBinding
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.zhongdan.R

class OpenSourceLicenseActivity : BaseActivity() {
    /**
     * Assigned only in getLayoutView, so reading it earlier throws.
     */
    private lateinit var binding: LayoutFrameBinding

    override fun getLayoutView(): View {
        binding = LayoutFrameBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initToolbarBack(this@OpenSourceLicenseActivity, title = this.getString(R.string.setting_open_source_license))
        // Hides version numbers, shows licenses, and renames the library with that identifier. The
        // R.string fields are passed so the library can read library details from string
        // resources.
        val fragment = LibsBuilder()
                .withVersionShown(false)
                .withLicenseShown(true)
                .withLibraryModification("androidx_activity__activity", Libs.LibraryFields.LIBRARY_NAME, "Activity Support")
                .withFields(R.string::class.java.fields)
                .withLibraryEnchantment("com_mikepenz__fastadapter", "fastadapter")
                .supportFragment()

        // replace swaps out any fragment already in the content container, and commit applies it
        // asynchronously.
        supportFragmentManager
                .beginTransaction()
                .replace(com.cydabex.zhongdan.R.id.content, fragment)
                .commit()
    }

    override fun initObserver() {
    }
}
