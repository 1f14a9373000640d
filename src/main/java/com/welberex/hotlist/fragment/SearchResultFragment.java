/*
 * Shows search results for a keyword in a layout chosen by a type code: "0" is an overview of up
 * to two users, topics and videos, "1" is a two-column video grid, "3" is a topic list, and any
 * other code is a user list. initView builds the layout and observes the view model's search and
 * follow results. getData sends the shared keyword, type and page, and the search observer passes
 * each answer to getDataNe for the overview or to getDataRe for the lists. Load-more raises page,
 * a failed later page lowers it again, and a successful follow or unfollow resets it to 1 and
 * searches again.
 */
package com.welberex.hotlist.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.utils.NumberUtils;
import com.welberex.hotlist.R;
import com.welberex.hotlist.activity.SearchActivity;
import com.welberex.hotlist.activity.SearchTopicDetailActivity;
import com.welberex.hotlist.adapter.SearchResultTopicAdapter;
import com.welberex.hotlist.adapter.SearchResultUserAdapter;
import com.welberex.hotlist.adapter.SearchResultVideoAdapter;
import com.welberex.hotlist.bean.SearchResultBean;
import com.welberex.hotlist.databinding.FragmentSearchResultBinding;
import com.welberex.hotlist.viewmodel.SearchViewModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding, SearchViewModel> {
    /**
     * Result-layout code read in initView; every branch in this class compares it as a string
     * ("0", "1", "2" or "3").
     */
    private String type = "";
    private String keyword = "";
    /**
     * One-based page number sent with every search. getDataRe uses it to decide between replacing
     * a list (page 1) and appending to it.
     */
    private int page = 1;
    /**
     * Load-more module of whichever adapter initView created. It is set only for the list types,
     * so it stays null for the overview type "0".
     */
    private BaseLoadMoreModule loadMoreModule;
    private SearchResultTopicAdapter topicAdapter;
    private SearchResultUserAdapter userAdapter;
    private SearchResultVideoAdapter videoAdapter;
    /**
     * Set to "1" in initView when no uid is stored. initData clears it and searches again from
     * page 1 once a uid exists.
     */
    private String is_jump_login = "0";//0 不跳  1跳转登录页面返回需重新请求数据

    /**
     * These three lists hold the overview (type "0") results from the latest getDataNe call.
     * onClickView reads entries 0 and 1 to know which item a fixed slot shows.
     */
    private List<SearchResultBean.DataBean.TopicsBean> topics;
    private List<ListBean> videos;
    private List<SearchResultBean.DataBean.MembersBean> members;

    /**
     * Stores type and keyword under the same keys that initView reads back from its bundle.
     */
    public static SearchResultFragment newInstance(String type, String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View getContentView() {
        binding = FragmentSearchResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SearchViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SearchViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // No stored uid means the user is not logged in, so a later initData that finds a uid can
        // refresh results that were first fetched as a guest.
        if (TextUtils.isEmpty(MMKVHelper.getUid())) {
            is_jump_login = "1";
        }
        // Expects the bundle to carry both keys. A missing "type" leaves type null, and the equals
        // calls below would then throw.
        type = savedInstanceState.getString("type");
        keyword = savedInstanceState.getString("keyword");
        // Type "0" shows the fixed overview layout and hides the recycler. Every other type shows
        // the recycler with an adapter picked below.
        if (type.equals("0")) {
            binding.llLayout.setVisibility(View.VISIBLE);
            binding.recyView.setVisibility(View.GONE);
            setLoadSir(binding.neScroll);

        } else {
            binding.llLayout.setVisibility(View.GONE);
            binding.recyView.setVisibility(View.VISIBLE);
            if (type.equals("1")) {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                binding.recyView.setLayoutManager(manager);
                videoAdapter = new SearchResultVideoAdapter();
                binding.recyView.setAdapter(videoAdapter);
                loadMoreModule = videoAdapter.getLoadMoreModule();
                videoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Hands the next screen the whole loaded video list as JSON, the tapped
                    // position, the request value 4101 and the current keyword, type and page.
                    ARouterUtils.startVideoSearchActivity(GsonUtils.toJson(videoAdapter.getData()), position, 4101, keyword, type, page);
                });
            } else {
                binding.recyView.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (type.equals("3")) {
                    //话题
                    topicAdapter = new SearchResultTopicAdapter(keyword);
                    binding.recyView.setAdapter(topicAdapter);
                    loadMoreModule = topicAdapter.getLoadMoreModule();
                    topicAdapter.setItemOnClickListener(item -> {
                        //话题
                        SearchTopicDetailActivity.newInstance(getActivity(), item.getId(), item.getName(),item.getHead_image(),100);
                    });
                } else {
                    //用户
                    userAdapter = new SearchResultUserAdapter(keyword);
                    binding.recyView.setAdapter(userAdapter);
                    loadMoreModule = userAdapter.getLoadMoreModule();
                    // The type argument here is the adapter's follow action ("1" follow, otherwise
                    // unfollow). It shadows the type field inside this lambda.
                    userAdapter.setItemOnClickListener((member_id, type) -> {
                        memberFocus(member_id, type);
                    });
                    userAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Only a non-empty member id opens a profile, so rows without an id do
                        // nothing when tapped.
                        String user_id = userAdapter.getData().get(position).getMember_id();
                        if (!TextUtils.isEmpty(user_id)) {
                            ARouterUtils.startPersonalActivity(user_id);
                        }
                    });
                }
            }

            // Each load-more request raises page before fetching. The search observer lowers it
            // again if that page fails, so a retry asks for the same page.
            loadMoreModule.setOnLoadMoreListener(() -> {
                page++;
                getData(keyword);
            });
            // Type "2" is not fetched here. initData fetches it, together with type "0".
            if (!type.equals("2")) {
                getData(keyword);
            }
            setLoadSir(binding.recyView);
        }
        // Only status 1 updates the lists; any other status marks a pending load-more as failed
        // and steps the page back.
        mViewModel.getmSearchSuccess().observe(this, searchResultBean -> {
            if (searchResultBean.getStatus() == 1) {
                SearchResultBean.DataBean data = searchResultBean.getData();
                if (type.equals("0")) {
                    getDataNe(data);
                } else {
                    getDataRe(data);
                }
            } else if (page > 1) {
                page--;
                // This branch runs only when page > 1, which needs a load-more request. A list
                // type has therefore set loadMoreModule by the time this runs.
                loadMoreModule.loadMoreFail();
            }
        });

        // Both outcomes toast the server message. Only success reloads page 1, so follow labels
        // and counts come back from the server instead of being changed locally.
        mViewModel.getmFocus().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                ToastUtils.showShort(baseResponse.getMsg());
                page = 1;
                getData(keyword);
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

    }

    @Override
    protected void initData() {
       // Registers the overview views whose clicks onClickView handles. Their ids must match the
       // branches there.
       addDebouncingViews(binding.topicMore,binding.memberMore,binding.videoMore,binding.llTopic1,binding.llTopic2,binding.memberFocus1,
               binding.memberFocus2,binding.videImg1,binding.videImg2,binding.llMember1,binding.llMember2);
        // A guest who has since logged in gets a fresh page-1 search that carries the real uid
        // instead of "0".
        if (is_jump_login.equals("1") && !TextUtils.isEmpty(MMKVHelper.getUid())) {
            is_jump_login = "0";
            page = 1;
            getData(keyword);
        }
        // Types "0" and "2" always search from page 1 here, which resets any earlier paging of the
        // user list.
        if (type.equals("0")) {
            page = 1;
            getData(keyword);
        } else if (type.equals("2")) {
            page = 1;
            getData(keyword);
        }
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // The "more" buttons ask SearchActivity to switch to a full list: 3 for topics, 2 for
        // users and 1 for videos, the same codes this fragment uses as type. This assumes the host
        // activity is a SearchActivity.
        if (view.getId() == R.id.topic_more) {
            //话题更多
            ((SearchActivity) getActivity()).changeToGoodsFragment(3);
        } else if (view.getId() == R.id.member_more) {
            //用户更多
            ((SearchActivity) getActivity()).changeToGoodsFragment(2);
        } else if (view.getId() == R.id.video_more) {
            //视频更多
            ((SearchActivity) getActivity()).changeToGoodsFragment(1);
        } else if (view.getId() == R.id.ll_topic1) {
            // 话题
            SearchResultBean.DataBean.TopicsBean item = topics.get(0);
            // Slot 1 maps to topics.get(0) and slot 2 to topics.get(1). getDataNe hides slot 2
            // when fewer than two topics arrived.
            SearchTopicDetailActivity.newInstance(getActivity(), item.getId(), item.getName(),item.getHead_image(),100);
        } else if (view.getId() == R.id.ll_topic2) {
            // 话题
            SearchResultBean.DataBean.TopicsBean item = topics.get(1);
            SearchTopicDetailActivity.newInstance(getActivity(), item.getId(), item.getName(),item.getHead_image(),100);
        } else if (view.getId() == R.id.member_focus1) {
            //关注或取消关注
            if (binding.memberFocus1.getText().toString().equals("已关注")) {
                // The button label decides the action: a button showing "已关注" (already followed)
                // sends "2" to unfollow, and any other label sends "1" to follow.
                memberFocus(members.get(0).getMember_id(), "2");
            } else {
                memberFocus(members.get(0).getMember_id(), "1");
            }
        } else if (view.getId() == R.id.member_focus2) {
            if (binding.memberFocus2.getText().toString().equals("已关注")) {
                memberFocus(members.get(1).getMember_id(), "2");
            } else {
                memberFocus(members.get(1).getMember_id(), "1");
            }
        } else if (view.getId() == R.id.vide_img1) {
            //视频
            ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(videos), 0, 4100, page);
        } else if (view.getId() == R.id.vide_img2) {
            //视频
            ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(videos), 1, 4100, page);
        } else if (view.getId() == R.id.ll_member1) {
            //用户
            ARouterUtils.startPersonalActivity(members.get(0).getMember_id());
        } else if (view.getId() == R.id.ll_member2) {
            //用户
            ARouterUtils.startPersonalActivity(members.get(1).getMember_id());
        }
    }

    /*搜索接口*/
    private void getData(String keyword) {
        // Guests search with uid "0". A logged-in user sends the stored uid.
        String uid = "0";
        if (!TextUtils.isEmpty(MMKVHelper.getUid())) {
            //已登录
            uid = MMKVHelper.getUid();
        }
        // Each request asks for 10 items of the current type and page. The result arrives through
        // the getmSearchSuccess observer in initView, not as a return value.
        mViewModel.getShort("search_v2", uid, keyword, type,"", page, 10);
    }

    /**
     * Fills the overview's three sections from one response and keeps the lists for onClickView.
     * Each section is hidden when its list is empty. When the list has one item, the second slot
     * is hidden, except for videos, where rvVideo is made INVISIBLE so it keeps its space. When
     * the list has two or more items, only the first two are shown.
     */
    private void getDataNe(SearchResultBean.DataBean data) {
        members = data.getMembers();
        topics = data.getTopics();
        videos = data.getVideos();
        if (members.size() <= 0) {
            binding.linearMember.setVisibility(View.GONE);
        } else {
            // One member: only slot 1 is filled and slot 2 is hidden. For example, a response with
            // members [A] shows A alone, and clicks on member slot 2 cannot be reached.
            if (members.size() < 2) {
                SearchResultBean.DataBean.MembersBean bean = members.get(0);
                binding.llMember2.setVisibility(View.GONE);
                Glide.with(binding.memberImg1.getContext())
                        .load(bean.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.memberImg1);
                binding.memberName1.setText(matcherSearchTitle(bean.getNick_name(), keyword));
                // Counts are formatted by NumberUtils.formatNum and joined to their label with a
                // tab, for example the formatted count, a tab, then "视频" (videos).
                binding.memberVideoNum1.setText(NumberUtils.formatNum(bean.getNum(), false) + "\t" + "视频");
                binding.memberFansNum1.setText(NumberUtils.formatNum(bean.getFans(), false) + "\t" + "粉丝");
                // Followed users get the "已关注" label, a lighter red and the second border
                // drawable. onClickView reads this label back to choose follow or unfollow.
                if (bean.getIs_sub()) {
                    binding.memberFocus1.setText("已关注");
                    binding.memberFocus1.setTextColor(0xFFFF8B8B);
                    binding.memberFocus1.setBackgroundResource(R.drawable.textview_border2);
                } else {
                    binding.memberFocus1.setText("关注");
                    binding.memberFocus1.setTextColor(0xFFFF3F3F);
                    binding.memberFocus1.setBackgroundResource(R.drawable.textview_border);
                }
            } else {
                SearchResultBean.DataBean.MembersBean bean = members.get(0);
                SearchResultBean.DataBean.MembersBean bean2 = members.get(1);
                // Made visible again because an earlier one-member response may have hidden it.
                binding.llMember2.setVisibility(View.VISIBLE);
                Glide.with(binding.memberImg1.getContext())
                        .load(bean.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.memberImg1);
                binding.memberName1.setText(matcherSearchTitle(bean.getNick_name(), keyword));
                binding.memberVideoNum1.setText(NumberUtils.formatNum(bean.getNum(), false) + "\t" + "视频");
                binding.memberFansNum1.setText(NumberUtils.formatNum(bean.getFans(), false) + "\t" + "粉丝");
                if (bean.getIs_sub()) {
                    binding.memberFocus1.setText("已关注");
                    binding.memberFocus1.setTextColor(0xFFFF8B8B);
                    binding.memberFocus1.setBackgroundResource(R.drawable.textview_border2);
                } else {
                    binding.memberFocus1.setText("关注");
                    binding.memberFocus1.setTextColor(0xFFFF3F3F);
                    binding.memberFocus1.setBackgroundResource(R.drawable.textview_border);
                }

                Glide.with(binding.memberImg2.getContext())
                        .load(bean2.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.memberImg2);
                binding.memberName2.setText(matcherSearchTitle(bean2.getNick_name(), keyword));
                binding.memberVideoNum2.setText(NumberUtils.formatNum(bean2.getNum(), false) + "\t" + "视频");
                binding.memberFansNum2.setText(NumberUtils.formatNum(bean2.getFans(), false) + "\t" + "粉丝");
                if (bean2.getIs_sub()) {
                    binding.memberFocus2.setText("已关注");
                    binding.memberFocus2.setTextColor(0xFFFF8B8B);
                    binding.memberFocus2.setBackgroundResource(R.drawable.textview_border2);
                } else {
                    binding.memberFocus2.setText("关注");
                    binding.memberFocus2.setTextColor(0xFFFF3F3F);
                    binding.memberFocus2.setBackgroundResource(R.drawable.textview_border);
                }
            }

        }

        if (topics.size() <= 0) {
            binding.linearTopic.setVisibility(View.GONE);
        } else {
            if (topics.size() < 2) {
                binding.llTopic2.setVisibility(View.GONE);
                SearchResultBean.DataBean.TopicsBean bean = topics.get(0);
                Glide.with(binding.topicImg1.getContext())
                        .load(bean.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.topicImg1);
                binding.topicName1.setText(matcherSearchTitle(bean.getName(), keyword));
                binding.topicVideoNum1.setText(NumberUtils.formatNum(bean.getNum(), false) + "\t" + "视频");
                binding.topicPlayNum1.setText(NumberUtils.formatNum(bean.getPlay(), false) + "\t" + "播放");
            } else {
                SearchResultBean.DataBean.TopicsBean bean = topics.get(0);
                Glide.with(binding.topicImg1.getContext())
                        .load(bean.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.topicImg1);
                binding.topicName1.setText(matcherSearchTitle(bean.getName(), keyword));
                binding.topicVideoNum1.setText(NumberUtils.formatNum(bean.getNum(), false) + "\t" + "视频");
                binding.topicPlayNum1.setText(NumberUtils.formatNum(bean.getPlay(), false) + "\t" + "播放");

                SearchResultBean.DataBean.TopicsBean bean2 = topics.get(1);
                Glide.with(binding.topicImg2.getContext())
                        .load(bean2.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.topicImg2);
                binding.topicName2.setText(matcherSearchTitle(bean2.getName(), keyword));
                binding.topicVideoNum2.setText(NumberUtils.formatNum(bean2.getNum(), false) + "\t" + "视频");
                binding.topicPlayNum2.setText(NumberUtils.formatNum(bean2.getPlay(), false) + "\t" + "播放");
            }
        }

        if (videos.size() <= 0) {
            binding.linearVideo.setVisibility(View.GONE);
        } else {
            if (videos.size() < 2) {
                // INVISIBLE keeps the layout space, unlike the GONE used for whole empty sections.
                binding.rvVideo.setVisibility(View.INVISIBLE);
                ListBean bean = videos.get(0);
                Glide.with(binding.videImg1.getContext())
                        .load(bean.getImage())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.videImg1);
                binding.videoTitle1.setText(bean.getTitle());
            } else {
                ListBean bean = videos.get(0);
                Glide.with(binding.videImg1.getContext())
                        .load(bean.getImage())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.videImg1);
                binding.videoTitle1.setText(bean.getTitle());

                ListBean bean2 = videos.get(1);
                Glide.with(binding.videImg2.getContext())
                        .load(bean2.getImage())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(binding.videImg2);
                binding.videoTitle2.setText(bean2.getTitle());
            }
        }
        // Results are shown first. The empty view replaces the overview only when all three lists
        // came back empty.
        showContent();

        if (members.size() <= 0 && topics.size() <= 0 && videos.size() <= 0) {
            binding.llLayout.setVisibility(View.GONE);
            binding.llLinear.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles list-type responses by page. Page 1 replaces the adapter data with setList and shows
     * the empty view when nothing came back. Later pages append with addData and call
     * loadMoreComplete, or call loadMoreEnd when the page is empty. Only the list matching type is
     * read. For example, on type "1" page 3 with zero videos, loadMoreEnd runs and no more pages
     * are requested.
     */
    private void getDataRe(SearchResultBean.DataBean data) {
        List<SearchResultBean.DataBean.MembersBean> members1 = data.getMembers();
        List<SearchResultBean.DataBean.TopicsBean> topics1 = data.getTopics();
        List<ListBean> videos1 = data.getVideos();
        if (page == 1) {
            //第一页的时候
            switch (type) {
                case "1":
                    //视频
                    if (videos1.size() <= 0) {
                        // The empty view is only ever shown here, never hidden. It stays visible
                        // even if a later page-1 search returns results.
                        binding.llLinear.setVisibility(View.VISIBLE);
                    }
                    videoAdapter.setList(videos1);
                    break;
                case "3":
                    //话题
                    if (topics1.size() <= 0) {
                        binding.llLinear.setVisibility(View.VISIBLE);
                    }
                    topicAdapter.setList(topics1);
                    break;
                case "2":
                    //用户
                    if (members1.size() <= 0) {
                        binding.llLinear.setVisibility(View.VISIBLE);
                    }
                    userAdapter.setList(members1);
                    break;
            }
        } else {
            //加载更多
            switch (type) {
                case "1":
                    //视频
                    if (videos1.size() > 0) {
                        videoAdapter.addData(videos1);
                        loadMoreModule.loadMoreComplete();
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                    break;
                case "3":
                    //话题
                    if (topics1.size() > 0) {
                        topicAdapter.addData(topics1);
                        loadMoreModule.loadMoreComplete();
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                    break;
                case "2":
                    //用户
                    if (members1.size() > 0) {
                        userAdapter.addData(members1);
                        loadMoreModule.loadMoreComplete();
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                    break;
            }
        }

        showContent();
    }

    // 关注接口
    private void memberFocus(String memberId, String type) {
        // Nothing is sent unless ARouterUtils.isLogin() reports a login, so a guest's tap has no
        // effect here.
        if (ARouterUtils.isLogin()) {
            // Type "1" sends add_fav_member, and any other value sends cancel_fav_member. The
            // reply reaches the getmFocus observer in initView.
            if (type.equals("1")) {
                //去关注
                mViewModel.getFocus("add_fav_member", MMKVHelper.getUid(), memberId);
            } else {
                //去取消关注
                mViewModel.getFocus("cancel_fav_member", MMKVHelper.getUid(), memberId);
            }
        }
    }

    /**
     * Highlights every occurrence of the keyword in the title, ignoring case, by searching a
     * lower-cased copy and colouring the same index ranges in the original title. For example, the
     * title "Cat cat" with keyword "CAT" gets spans at 0–3 and 4–7.
     */
    private static SpannableString matcherSearchTitle(String title, String keyWord) {
        String lowerTitle = title.toLowerCase();
        // keyword is matched literally, not as a regular expression
        Matcher matcher = Pattern.compile(Pattern.quote(keyWord.toLowerCase())).matcher(lowerTitle);
        SpannableString spannableString = new SpannableString(title);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Exclusive-exclusive spans do not grow when text is inserted at their edges.
            spannableString.setSpan(new ForegroundColorSpan(0xFFFF753F), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
