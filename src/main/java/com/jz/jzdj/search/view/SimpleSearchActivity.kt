/*
 * Runs a search screen that swaps three fragments (home, forecast, result) in one container,
 * driven by the view model's pageState LiveData, which is the only path to a fragment transaction.
 * Typing non-blank text puts it into the view model's message and moves to forecast, and blank
 * text goes back to home. A search from the button, the keyboard or the launch intent moves the
 * keyword into the hint and switches to result. The keyword LiveData writes text back into the
 * box, and currentKeyword keeps that write from being read as typing. The companion fields are
 * static and outlive any single activity instance.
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
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.databinding.ActivitySimpleSearchBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showEmptyToast

@Route(path = "/app/simple/search")
class SimpleSearchActivity : BaseBasicActivity<SimpleSearchViewModel, ActivitySimpleSearchBinding>(R.layout.activity_simple_search) {
    /**
     * Lazy so the string resource is read on first use; performSearch compares the hint against it
     * to tell a real suggestion from the placeholder.
     */
    private val defaultHint: String by lazy {
        getString(com.jz.jzdj.R.string.search_act_def_hint)
    }

    // Text written into the search box by code; its next change event is ignored
    private var currentKeyword: String? = null

    /**
     * Typed text wins; if the box is blank, the hint is used unless it is the default. Example:
     * the box is empty and the hint is "abc" from the launch intent, so the keyword becomes "abc",
     * it is pushed into the keyword LiveData for the box, and the hint is reset to the default.
     */
    private fun performSearch(source: String) {
        var keyword = binding.searchEditText.text.toString().ifBlank { null }
        if (keyword == null) {
            keyword = binding.searchEditText.hint.toString().let {
                if (it == defaultHint) {
                    return@let null
                } else {
                    it
                }
            }
            if (keyword != null) {
                viewModel.keyword.value = keyword
                binding.searchEditText.hint = defaultHint
            }
        }
        // Whitespace-only hints are caught here, because only the typed text was blank-checked
        // above; otherwise a toast is shown and the state does not change.
        if (keyword != null && keyword.isNotBlank()) {
            lastSource = source
            viewModel.hint.value = keyword
            viewModel.setPageState(SimplePageState.PageStateResult)
        } else {
            "\u641c\u7d22\u8bcd\u4e0d\u53ef\u4e3a\u7a7a".showEmptyToast()
        }
    }

    /**
     * Builds one transaction per state. Home is only hidden, so it is kept, while forecast and
     * result are removed whenever another state is shown. Each target fragment is added only when
     * no fragment carries its tag, so repeated calls do not stack duplicates.
     */
    private fun showPageFragment(state: SimplePageState) {
        val fm = supportFragmentManager
        when (state) {
            SimplePageState.PageStateHome -> {
                val transaction = fm.beginTransaction()
                val homeFragment = fm.findFragmentByTag(SimplePageState.PageStateHome.tag)
                // An existing home fragment is shown again; a new one is added only when none
                // exists.
                if (homeFragment == null || transaction.show(homeFragment) == null) {
                    transaction.add(R.id.fl_content, SimpleSearchHomeFragment.newInstance(), SimplePageState.PageStateHome.tag)
                }

                fm.findFragmentByTag(SimplePageState.PageStateForecast.tag)?.let {
                    transaction.remove(it)
                }

                fm.findFragmentByTag(SimplePageState.PageStateResult.tag)?.let {
                    transaction.remove(it)
                }

                transaction.commit()
            }

            SimplePageState.PageStateForecast -> {
                val transaction = fm.beginTransaction()

                fm.findFragmentByTag(SimplePageState.PageStateHome.tag)?.let {
                    transaction.hide(it)
                }

                val forecastFragment = fm.findFragmentByTag(SimplePageState.PageStateForecast.tag)
                if (forecastFragment == null) {
                    transaction.add(R.id.fl_content, SimpleSearchForecastFragment.newInstance(), SimplePageState.PageStateForecast.tag)
                }

                fm.findFragmentByTag(SimplePageState.PageStateResult.tag)?.let {
                    transaction.remove(it)
                }

                transaction.commit()
            }

            SimplePageState.PageStateResult -> {
                val transaction = fm.beginTransaction()

                fm.findFragmentByTag(SimplePageState.PageStateHome.tag)?.let {
                    transaction.hide(it)
                }

                fm.findFragmentByTag(SimplePageState.PageStateForecast.tag)?.let {
                    transaction.remove(it)
                }

                val resultFragment = fm.findFragmentByTag(SimplePageState.PageStateResult.tag)
                if (resultFragment == null) {
                    transaction.add(R.id.fl_content, SimpleSearchResultFragment.newInstance(), SimplePageState.PageStateResult.tag)
                }

                transaction.commit()
            }

            else -> {}
        }
    }

    /**
     * The source constants tag each performSearch call and are stored in lastSource; the two extra
     * keys link start() to initView().
     */
    companion object {
        const val FORECAST_SEARCH_SOURCE = "forecast_search"
        const val KEYBOARD_SEARCH_SOURCE = "keyboard_search"
        const val TOP_SEARCH_SOURCE = "top_search"
        const val EXTRA_KEYWORDS = "key_keywords"
        const val EXTRA_DO_SEARCH = "key_do_search"
        const val MARQUEE_SEARCH_SOURCE = "marquee_search"
        const val HISTORY_SEARCH_SOURCE = "history_search"
        const val HOT_WORD_SEARCH_SOURCE = "hot_word_search"

        var pendingKeywords: String? = null
        var lastSource: String? = null

        /**
         * With doSearch true, initView searches at once using the keywords, which arrive as the
         * hint rather than as typed text.
         */
        fun start(context: Context, keywords: String, doSearch: Boolean = false) {
            val intent = Intent(context, SimpleSearchActivity::class.java)
            intent.putExtra(EXTRA_KEYWORDS, keywords)
            intent.putExtra(EXTRA_DO_SEARCH, doSearch)
            context.startActivity(intent)
        }
    }

    // Saved state is deliberately not restored
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initObserver() {
        // The equality check skips text already in the box, so a keyword taken from the box causes
        // no rewrite. Otherwise currentKeyword marks the written text so afterTextChanged does not
        // open the forecast page for it, and the cursor is moved to the end.
        viewModel.keyword.observe(this) { text ->
            if (text == binding.searchEditText.text.toString()) {
                return@observe
            }

            currentKeyword = text
            binding.searchEditText.setText(text)
            binding.searchEditText.setSelection(binding.searchEditText.length())
        }

        // Each search sets the hint, so each search also hides the keyboard.
        viewModel.hint.observe(this) {
            KeyboardUtils.hideSoftInput(binding.searchEditText)
        }

        viewModel.pageState.observe(this) { pageState ->
            showPageFragment(pageState)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        val keywords = intent.getStringExtra(EXTRA_KEYWORDS)
        binding.searchEditText.hint = keywords ?: defaultHint

        // Both conditions are needed to search on launch; otherwise the screen opens on home with
        // the box focused.
        if (!keywords.isNullOrBlank() && intent.getBooleanExtra(EXTRA_DO_SEARCH, false)) {
            performSearch(MARQUEE_SEARCH_SOURCE)
        } else {
            viewModel.setPageState(SimplePageState.PageStateHome)
            binding.searchEditText.requestFocus()
            // The keyboard request is posted on the edit text with a 100 ms delay rather than
            // called right after requestFocus.
            binding.searchEditText.postDelayed({
                KeyboardUtils.showSoftInput()
            }, 100)
        }

        binding.backImage.setOnClickWithInterval {
            onBackPressed()
        }

        binding.searchImage.setOnClickWithInterval {
            performSearch(TOP_SEARCH_SOURCE)
        }

        // Only the IME search action is consumed; other actions return false and get default
        // handling.
        binding.searchEditText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(KEYBOARD_SEARCH_SOURCE)
                true
            } else {
                false
            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank or null text goes to home before the echo check, so clearing the box
                // always lands on home.
                if (s == null || s.isBlank()) {
                    viewModel.setPageState(SimplePageState.PageStateHome)
                } else {
                    // This matches one programmatic write and then resets the flag, so the next
                    // real edit of the same text still opens the forecast page.
                    if (currentKeyword == s.toString()) {
                        currentKeyword = null
                        return
                    }
                    viewModel.message.value = s.toString()
                    viewModel.setPageState(SimplePageState.PageStateForecast)
                }
            }
        })

        binding.clearImage.setOnClickWithInterval {
            // Routed through the keyword LiveData so the observer clears the box and the
            // blank-text branch returns to home.
            viewModel.keyword.value = ""
            KeyboardUtils.showSoftInput(binding.searchEditText)
        }
    }

    override fun onBackPressed() {
        // Back from forecast or result returns to home and clears the box; only a back press on
        // home closes the activity.
        if (viewModel.pageState.value != SimplePageState.PageStateHome) {
            viewModel.setPageState(SimplePageState.PageStateHome)
            viewModel.keyword.value = ""
            return
        }
        super.onBackPressed()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return true to null
    }
}
