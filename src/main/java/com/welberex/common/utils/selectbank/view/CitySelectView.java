/*
 * Keeps every bound entry with its index letter in mAll, sorted once by bindData, and a filtered
 * subset in mShown that the adapter draws; each edit of the search box reruns filter from mAll
 * into mShown. The side FastIndexView gets the distinct letters in sorted order. Touching a letter
 * shows a large overlay letter and scrolls to the first shown entry with that letter, and the
 * overlay hides when the touch ends. The index is visible only while the search key is empty. Row
 * taps and cancel taps reach the listener only when one has been set.
 */
package com.welberex.common.utils.selectbank.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.common.databinding.ItemLayoutNormalBinding;
import com.welberex.common.databinding.LayoutCitySelectViewBinding;
import com.welberex.common.utils.selectbank.callback.OnCitySelectListener;
import com.welberex.common.utils.selectbank.model.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Searchable list of entries (countries, banks) sorted by the first letter of their pinyin, with
 * a letter index on the side. A tap on an entry or on cancel goes to the OnCitySelectListener.
 */
public class CitySelectView extends FrameLayout {

    /**
     * Index letter for names that do not start with A to Z. It sorts after every letter, so it is
     * always last in the index.
     */
    private static final String OTHER = "#";

    private final LayoutCitySelectViewBinding binding;
    /**
     * Sorted by bindData. mShown keeps a subset in the same order, and the adapter reads it by
     * position.
     */
    private final List<Entry> mAll = new ArrayList<>();
    private final List<Entry> mShown = new ArrayList<>();
    private final Adapter mAdapter = new Adapter();
    private OnCitySelectListener mListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CitySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToParent true, so the layout's children become this FrameLayout's
        // own children.
        binding = LayoutCitySelectViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(mAdapter);
        // The overlay letter starts hidden. onLetterChange shows it and onTouchEnd hides it again.
        binding.tvIndex.setVisibility(GONE);
        binding.tvCancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelectCancel();
            }
        });
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is trimmed, so a key of only spaces counts as empty and shows every
                // entry.
                filter(s.toString().trim());
            }
        });
        binding.fastIndexView.setOnLetterChangeListener(new FastIndexView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                binding.tvIndex.setText(letter);
                binding.tvIndex.setVisibility(VISIBLE);
                // Linear scan of the shown list. A letter with no shown entry leaves the scroll
                // where it is. Example: shown letters A, A, B, # and a touch on B put position 2
                // at the top (offset 0).
                for (int i = 0; i < mShown.size(); i++) {
                    if (mShown.get(i).letter.equals(letter)) {
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTouchEnd() {
                binding.tvIndex.setVisibility(GONE);
            }
        });
    }

    public void setSearchTips(String tips) {
        binding.edSearch.setHint(tips);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        mListener = listener;
    }

    /**
     * Shows the entries, grouped by index letter (A to Z, then # for the rest) and otherwise in
     * the given order.
     */
    public void bindData(List<CityModel> models) {
        // Replaces any earlier data. Each entry's letter is worked out once here, not on every
        // filter.
        mAll.clear();
        for (CityModel model : models) {
            mAll.add(new Entry(model, letterOf(model.getCityName())));
        }
        // Collections.sort is stable, so entries with the same letter keep the caller's order. #
        // goes after everything; other letters compare as strings, which for single letters A to Z
        // is alphabetical. Example: letters B, #, A sort to A, B, #.
        Collections.sort(mAll, (a, b) -> {
            boolean aOther = OTHER.equals(a.letter);
            boolean bOther = OTHER.equals(b.letter);
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            return a.letter.compareTo(b.letter);
        });
        // Because mAll is already sorted, first-seen order is index order. contains keeps each
        // letter once, giving at most 27 letters.
        List<String> letters = new ArrayList<>();
        for (Entry entry : mAll) {
            if (!letters.contains(entry.letter)) {
                letters.add(entry.letter);
            }
        }
        binding.fastIndexView.setLetters(letters);
        // Reapplies the current search text, so new data shows up already filtered.
        filter(binding.edSearch.getText().toString().trim());
    }

    private void filter(String key) {
        mShown.clear();
        // Names are matched ignoring case, but codes are matched case-sensitively against the raw
        // key.
        String lower = key.toLowerCase(Locale.ROOT);
        for (Entry entry : mAll) {
            // A null name or code is treated as empty, so only the empty key matches it.
            String name = entry.model.getCityName() == null ? "" : entry.model.getCityName();
            String code = entry.model.getCode() == null ? "" : entry.model.getCode();
            // An entry stays when the key is empty, appears in its name or code, or equals its
            // index letter in any case. Example: key "c" keeps every name containing c or C, and
            // every entry under letter C.
            if (TextUtils.isEmpty(key) || name.toLowerCase(Locale.ROOT).contains(lower)
                    || code.contains(key) || entry.letter.equalsIgnoreCase(key)) {
                mShown.add(entry);
            }
        }
        // The letter index is hidden while a search key is in place.
        binding.fastIndexView.setVisibility(TextUtils.isEmpty(key) ? VISIBLE : GONE);
        // Redraws the whole list, since one edit can change any number of rows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The upper-case first letter of the name's pinyin (Latin names use their own first letter),
     * or # when there is none.
     */
    static String letterOf(String name) {
        // Null and empty names both get #.
        if (TextUtils.isEmpty(name)) {
            return OTHER;
        }
        String first = name.substring(0, 1);
        char c = first.charAt(0);
        // A first character at or above 0x80 (outside ASCII) goes through ICU's Han-Latin and then
        // Latin-ASCII transliteration. This turns a Chinese character into pinyin in plain letters
        // and strips accents. Any Throwable from it, errors included, gives #.
        if (c >= 0x80) {
            try {
                first = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
            } catch (Throwable e) {
                return OTHER;
            }
        }
        // Transliteration can yield an empty string, which also maps to #.
        if (TextUtils.isEmpty(first)) {
            return OTHER;
        }
        char letter = Character.toUpperCase(first.charAt(0));
        // Digits, punctuation and characters that transliteration leaves non-Latin all give #.
        // Example: "9 Road" gives #, and "zurich" gives Z.
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : OTHER;
    }

    /**
     * Pairs a model with its index letter, which is computed once in bindData.
     */
    private static class Entry {
        final CityModel model;
        final String letter;

        Entry(CityModel model, String letter) {
            this.model = model;
            this.letter = letter;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemLayoutNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The model is captured per bind, so a click reports the entry currently in that row.
            // Rebinding a reused holder replaces the listener.
            CityModel model = mShown.get(position).model;
            holder.item.tvCity.setText(model.getCityName());
            // A code is shown with a leading +, so 86 shows as +86. A missing code sets empty
            // text, which also clears text left over from a reused row.
            holder.item.codeTv.setText(TextUtils.isEmpty(model.getCode()) ? "" : "+" + model.getCode());
            holder.item.itemSelectLayout.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onCitySelect(model);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mShown.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ItemLayoutNormalBinding item;

        Holder(ItemLayoutNormalBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
