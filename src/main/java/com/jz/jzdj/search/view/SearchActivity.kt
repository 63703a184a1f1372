/*
 * Hosts the search screen, where one text field drives three fragments (home, forecast and result)
 * swapped in a shared container by the view model's page state. Typing non-blank text stores it as
 * the view model keyword and opens forecast, clearing the field returns home, and a search from
 * the keyboard, the toolbar button or the launch intent opens result. Text the view model pushes
 * through its title is written into the field and flagged, so the text watcher does not treat it
 * as typing.
 */
package com.jz.jzdj.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivitySearchBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.view.PageState.PageStateForecast
import com.jz.jzdj.search.view.PageState.PageStateHome
import com.jz.jzdj.search.view.PageState.PageStateResult
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.lib.common.ext.showToast
import com.lib.common.ext.setOnClickWithInterval

@Route(path = "/app/search")
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {

    /**
     * Text that updateKeyword last wrote into the field; the watcher consumes it once, so that
     * programmatic change does not open the forecast page.
     */
    private var currentKeyword: String? = null
    private val defaultHint by lazy {
        getString(R.string.search_act_def_hint)
    }

    companion object {

        // 埋点相关
        const val MARQUEE_SEARCH = "marquee_search"
        const val HISTORY_SEARCH = "history_search"

        const val HOT_WORD_SEARCH = "hot_word_search"
        const val FORECAST_SEARCH = "forecast_search"
        const val KEYBOARD_SEARCH = "keyboard_search"
        const val TOP_SEARCH = "top_search"

        // 跟随着到了结果页
        var searchSource: String? = null

        var pendingSource: String? = null

        const val KEY_KEYWORDS_EXTRA = "key_keywords"
        const val KEY_DO_SEARCH_EXTRA = "key_do_search"
        /**
         * The keywords go into the field hint, not its text; with doSearch true and non-blank
         * keywords, initView searches at once using that hint.
         */
        fun start(context: Context, keywords: String, doSearch: Boolean = false) {
            val startIntent = Intent(context, SearchActivity::class.java)
            startIntent.putExtra(KEY_KEYWORDS_EXTRA, keywords)
            startIntent.putExtra(KEY_DO_SEARCH_EXTRA, doSearch)
            context.startActivity(startIntent)
        }
    }

    override fun statusToNavLightMode() = Pair(true, null)

    /**
     * Skipping super means the framework does not restore saved view state, such as the field's
     * text, after recreation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 有意不调用 super
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    /**
     * Acts only when the value differs from the field text, then moves the cursor to the end; a
     * null value empties the field.
     */
    private fun updateKeyword(y: String?) {
        if (y != binding.etSearch.text.toString()) {
            currentKeyword = y
            binding.etSearch.setText(y)
            binding.etSearch.setSelection(binding.etSearch.length())
        }
    }

    private fun hideKeyboard(s: String?) {
        KeyboardUtils.hideSoftInput(binding.etSearch)
    }

    private fun onPageStateChanged(pageState: PageState) {
        showPage(pageState)
    }

    override fun initObserver() {
        viewModel.title.observe(this) { updateKeyword(it) }
        viewModel.hint.observe(this) { hideKeyboard(it) }
        viewModel.pageState.observe(this) { onPageStateChanged(it) }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        // A keywords extra that is present but blank still replaces the default hint, because only
        // null falls back; such a launch stays on home, since an immediate search needs non-blank
        // keywords.
        val marquee = intent.getStringExtra(KEY_KEYWORDS_EXTRA)
        binding.etSearch.hint = marquee ?: defaultHint
        if (!marquee.isNullOrBlank() && intent.getBooleanExtra(KEY_DO_SEARCH_EXTRA, false)) {
            performSearch(MARQUEE_SEARCH) //from 跑马灯
        } else {
            viewModel.setPageState(PageStateHome)
            binding.etSearch.requestFocus()
            // The keyboard is shown only on this branch, after 100 ms; an immediate search never
            // opens it.
            binding.etSearch.postDelayed({
                showKeyboard()
            }, 100)
        }

        binding.toolbarBack.setOnClickWithInterval {
            onBackPressed()
        }
        binding.toolbarSearch.setOnClickWithInterval {
            performSearch(TOP_SEARCH)
        }
        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(KEYBOARD_SEARCH)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank text goes home. Text equal to currentKeyword came from updateKeyword, so
                // it is cleared and ignored; anything else is typing. Example: the title set to
                // "cat" writes "cat", the watcher matches it and the page stays put.
                if (s.isNullOrBlank()) {
                    viewModel.setPageState(PageStateHome)
                } else if (currentKeyword == s.toString()) {
                    currentKeyword = null
                    return
                } else {
                    viewModel.keyword.value = s.toString()
                    viewModel.setPageState(PageStateForecast)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Clearing goes through the title, so updateKeyword empties the field and the watcher then
        // switches to home.
        binding.ivSearchClear.setOnClickWithInterval {
            viewModel.title.value = ""
            KeyboardUtils.showSoftInput(binding.etSearch)
        }
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput()
    }

    private fun performSearch(from: String) {
        // 输入为空时，使用非默认的提示词作为搜索词
        val keyword = binding.etSearch.text.toString().takeUnless { it.isNullOrBlank() }
            ?: binding.etSearch.hint.toString().takeUnless { it == defaultHint }?.apply {
                viewModel.title.value = this
                binding.etSearch.hint = defaultHint
            }
        if (keyword.isNullOrBlank()) {
            showToast("搜索词不可为空")
            return
        }
        AnalyticsEvents.reportClick("pub_search_key_click", PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("page_args_word", keyword)
            putAnyValue("search_source", from)
        }

        // Kept in the companion, so the source of the latest search stays readable without an
        // activity instance.
        searchSource = from

        // The hint observer ignores the value and only hides the keyboard, so publishing here
        // closes it before the result page is shown.
        viewModel.hint.value = keyword
        viewModel.setPageState(PageState.PageStateResult)

    }

    override fun onBackPressed() {
        // Any page other than home, including no state yet, returns home and clears the title
        // instead of closing; only from home does back leave the screen.
        if (viewModel.pageState.value != PageState.PageStateHome) {
            viewModel.setPageState(PageState.PageStateHome)
            viewModel.title.value = ""
            return
        }
        super.onBackPressed()
    }

    /**
     * Home is only hidden when leaving it, so its fragment survives; forecast and result are
     * removed when not shown and rebuilt on return, and an existing result fragment is reused.
     * Each branch commits one transaction.
     */
    private fun showPage(pageState: PageState) {
        when (pageState) {
            PageState.PageStateHome -> {
                supportFragmentManager.beginTransaction().run {
                    supportFragmentManager.findFragmentByTag(PageStateHome.tag)?.let {
                        show(it)
                    } ?: add(
                        R.id.fl_content,
                        SearchHomeFragment.newInstance(),
                        PageStateHome.tag
                    )

                    supportFragmentManager.findFragmentByTag(PageStateForecast.tag)?.also {
                        remove(it)
                    }

                    supportFragmentManager.findFragmentByTag(PageStateResult.tag)?.also {
                        remove(it)
                    }

                    commit()
                }
            }
            PageState.PageStateForecast -> {
                supportFragmentManager.beginTransaction().run {
                    supportFragmentManager.findFragmentByTag(PageStateHome.tag)?.also {
                        hide(it)
                    }

                    supportFragmentManager.findFragmentByTag(PageStateForecast.tag) ?: run {
                        add(
                            R.id.fl_content,
                            SearchForecastFragment.newInstance(),
                            PageStateForecast.tag
                        )
                    }

                    supportFragmentManager.findFragmentByTag(PageStateResult.tag)?.also {
                        remove(it)
                    }
                    commit()
                }
            }
            PageState.PageStateResult -> {
                supportFragmentManager.beginTransaction().run {
                    supportFragmentManager.findFragmentByTag(PageStateHome.tag)?.also {
                        hide(it)
                    }
                    supportFragmentManager.findFragmentByTag(PageStateForecast.tag)?.also {
                        remove(it)
                    }
                    supportFragmentManager.findFragmentByTag(PageStateResult.tag) ?: run {
                        add(
                            R.id.fl_content,
                            SearchResultFragment.newInstance(),
                            PageStateResult.tag
                        )
                    }
                    commit()
                }
            }
            else -> {
                //no-op
            }

        }

    }
}
