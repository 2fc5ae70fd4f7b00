/*
 * Routes many UI, network and player callbacks through one class: each constructor fixes a type
 * number and the object it acts on, and each callback casts that object back to the class its type
 * implies. Where one interface serves several types, accept, onRefresh and invoke switch on type;
 * most other callbacks cast without checking. Network results from the zero-buy detail and
 * password requests update or close the screen, refreshes reset paging and reload, player events
 * are forwarded to each listener, and codec checks score support. Both fields are final, so an
 * instance never changes role.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.MapActivity;
import com.example.shopcode.activity.goods.ZeroBuyDetailActivity;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.home.mine.MyCollectActivity;
import com.example.shopcode.activity.home.mine.accountSafe.SetLoginPasswordActivity;
import com.example.shopcode.activity.home.shopcar.ShopCarFragment;
import com.example.shopcode.activity.order.CancelOrderConsumer;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.OrderDetailsErrorIgnorer;
import com.example.shopcode.adapter.GoodsDetailBannerAdapter;
import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.ZeroBuyProductDetailEntity;
import com.example.shopcode.databinding.ActivityZeroBuyDetailsBinding;
import com.example.shopcode.views.CartNumView;
import com.example.shopcode.views.InputCountPopup;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltenor.junelibrary.base.GlobalApplication;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Objects;

public final class CallbackDispatcher
		implements OnItemClickListener, ThrowingConsumer, Listener, OnRefreshListener, InputCountPopup.OnCountConfirmListener, DefaultRefreshHeaderCreator,
		ListenerSet.Event {

	/**
	 * Type numbers are set only in the constructors: 0 map, 1 zero-buy detail, 2 home, 3 collect,
	 * 4 set password, 5 shop car, 6 order detail, 7 cart count, 8-11 player events,
	 * 13 codec score, 16 frame-release helper and 17 application (the refresh header).
	 */
	public final int type;
	/**
	 * Object each callback works on; its runtime class must match the one its constructor paired
	 * with type, or the cast in the callback throws ClassCastException.
	 */
	public final Object target;

	@Override
	public void onConfirm() {
		// Needs a dispatcher built from an OrderDetailsActivity. The cancel request runs on the IO
		// scheduler and its result is observed on the main thread, so CancelOrderConsumer and
		// OrderDetailsErrorIgnorer run there; the completion and subscription handlers are
		// RxJava's empty action and consumer.
		OrderDetailsActivity activity = (OrderDetailsActivity) this.target;
		String orderId = activity.orderId;
		RetrofitClient.create("https://api.shop.example/", ApiService.class)
				.cancelOrder(orderId)
				.subscribeOn(SchedulerHolder.IO)
				.observeOn(MainThreadScheduler.get())
				.subscribe(new CancelOrderConsumer(activity), new OrderDetailsErrorIgnorer(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
	}

	@Override
	public void accept(Object obj) {
		// Only types 1 and 4 consume results; any other type ignores obj.
		switch (this.type) {
			case 1:
				ZeroBuyDetailActivity activity = (ZeroBuyDetailActivity) this.target;
				ZeroBuyProductDetailEntity entity = (ZeroBuyProductDetailEntity) obj;
				int i = ZeroBuyDetailActivity.DEFAULT_VALUE;
				Objects.requireNonNull(activity);
				// Code 1 is the success case; any other code only shows the server message as a
				// toast and leaves the screen unchanged.
				if (entity.getCode() == 1) {
					ZeroBuyProductDetailEntity.Info data = entity.getData();
					// A fresh GoodsDetailBean, stored on the activity, copies name, price, content
					// and photos; the same photo list then feeds the banner adapter.
					activity.goodsDetail = new GoodsDetailBean();
					activity.goodsDetail.setPro_name(data.getPro_name());
					activity.goodsDetail.setPro_price(data.getPro_price());
					activity.goodsDetail.setPro_content(data.getPro_content());
					activity.goodsDetail.setPhoto_str(data.getPhoto_str());
					List<String> photo_str = data.getPhoto_str();
					((ActivityZeroBuyDetailsBinding) activity.binding).banner.setAdapter(new GoodsDetailBannerAdapter(photo_str), true);
					((ActivityZeroBuyDetailsBinding) activity.binding).banner.setIndicator(new RectangleIndicator(activity), false);
					((ActivityZeroBuyDetailsBinding) activity.binding).banner.setIndicatorSpace((int) activity.getResources().getDimension(R.dimen.banner_indicator_space));
					((ActivityZeroBuyDetailsBinding) activity.binding).banner.setIndicatorRadius(0);
					((ActivityZeroBuyDetailsBinding) activity.binding).banner.setOnBannerListener(new BannerListener(activity));
					((ActivityZeroBuyDetailsBinding) activity.binding).tvStock.setText(String.valueOf(data.getStock()));
					((ActivityZeroBuyDetailsBinding) activity.binding).tvPrice.setText(LogBuilder.of("￥").append(data.getPro_price()).toString());
					((ActivityZeroBuyDetailsBinding) activity.binding).tvName.setText(data.getPro_name());
					((ActivityZeroBuyDetailsBinding) activity.binding).tvWrap.setText(data.getPro_wrap());
					((ActivityZeroBuyDetailsBinding) activity.binding).tvSold.setText(LogBuilder.of("已售").append(data.getStock()).append("件").toString());
					// seckill_type picks the layout: 1 shows a countdown to the start and a
					// not-started label, 0 depends on is_partake, 2 marks both labels as ended,
					// and any other value leaves the countdown and join labels as they were.
					if (data.getSeckill_type() == 1) {
						((ActivityZeroBuyDetailsBinding) activity.binding).tvCountdown.setText(LogBuilder.of("距离开始还有 ").append(data.getTime()).toString());
						((ActivityZeroBuyDetailsBinding) activity.binding).tvJoin.setText("未开始");
						return;
					} else if (data.getSeckill_type() == 0) {
						String is_partake = data.getIs_partake();
						Objects.requireNonNull(is_partake);
						int status = -1;
						// String switch lowered to hashCode plus equals: the hash of a
						// one-character string is its char code, so 48 to 52 are "0" to "4", and
						// equals guards against other strings with the same hash. Anything else
						// leaves status at -1, which changes neither label; for example "5" has
						// hash 53 and matches no case.
						switch (is_partake.hashCode()) {
							case 48:
								if (is_partake.equals("0")) {
									status = 0;
									break;
								}
								break;
							case 49:
								if (is_partake.equals("1")) {
									status = 1;
									break;
								}
								break;
							case 50:
								if (is_partake.equals("2")) {
									status = 2;
									break;
								}
								break;
							case 51:
								if (is_partake.equals("3")) {
									status = 3;
									break;
								}
								break;
							case 52:
								if (is_partake.equals("4")) {
									status = 4;
									break;
								}
								break;
						}
						// Status 0 shows the time left and a join label; 1 shows the draw time and
						// the user's code; 2 to 4 only show the code and keep the countdown text.
						switch (status) {
							case 0:
								((ActivityZeroBuyDetailsBinding) activity.binding).tvCountdown.setText(LogBuilder.of("距离结束还有 ").append(data.getTime()).toString());
								((ActivityZeroBuyDetailsBinding) activity.binding).tvJoin.setText("参与活动");
								return;
							case 1:
								((ActivityZeroBuyDetailsBinding) activity.binding).tvCountdown.setText(LogBuilder.of("待开奖(").append(data.getTime()).append("）开奖").toString());
								((ActivityZeroBuyDetailsBinding) activity.binding).tvJoin.setText(LogBuilder.of("我的参与码：").append(data.getCdk()).toString());
								return;
							case 2:
								((ActivityZeroBuyDetailsBinding) activity.binding).tvJoin.setText(LogBuilder.of("我的参与码：").append(data.getCdk()).toString());
								return;
							case 3:
								((ActivityZeroBuyDetailsBinding) activity.binding).tvJoin.setText(LogBuilder.of("我的参与码：").append(data.getCdk()).toString());
								return;
							case 4:
								((ActivityZeroBuyDetailsBinding) activity.binding).tvJoin.setText(LogBuilder.of("我的参与码：").append(data.getCdk()).toString());
								return;
							default:
								return;
						}
					} else if (data.getSeckill_type() == 2) {
						((ActivityZeroBuyDetailsBinding) activity.binding).tvCountdown.setText("已结束");
						((ActivityZeroBuyDetailsBinding) activity.binding).tvJoin.setText("已结束");
						return;
					} else {
						return;
					}
				} else {
					ToastUtils.show(entity.getMsg());
					return;
				}
			// The toast shows the server message for every result; only code 1 closes the screen,
			// so on any other code the form stays open.
			case 4:
				SetLoginPasswordActivity activity2 = (SetLoginPasswordActivity) this.target;
				BaseBean baseBean = (BaseBean) obj;
				int i2 = SetLoginPasswordActivity.DEFAULT_TYPE;
				Objects.requireNonNull(activity2);
				ToastUtils.show(baseBean.getMsg());
				if (baseBean.getCode() == 1) {
					activity2.finish();
					return;
				}
				return;
		}
	}

	@Override
	public void onRefresh(RefreshLayout event) {
		switch (this.type) {
			case 2:
				HomeFragment homeFragment = (HomeFragment) this.target;
				int i = HomeFragment.INITIAL_PAGE;
				homeFragment.initView();
				return;
			case 3:
				MyCollectActivity myCollectActivity = (MyCollectActivity) this.target;
				// currentPage is reset first so loadCollectList starts again from page 0.
				myCollectActivity.currentPage = 0;
				myCollectActivity.loadCollectList();
				return;
			// Type 5 and every other unhandled type reach here. This branch re-arms load-more,
			// hides the recommendations (8 is View.GONE), and reloads page 0 plus the recommendations.
			default:
				ShopCarFragment shopCarFragment = (ShopCarFragment) this.target;
				shopCarFragment.pageIndex = 0;
				shopCarFragment.dataLoaded = false;
				shopCarFragment.recommendBinding.rootView.setVisibility(View.GONE);
				shopCarFragment.loadCartList();
				shopCarFragment.loadRecommendGoods();
				return;
		}
	}

	/**
	 * Scores a decoder for the format held in target: 1 if it supports the format, 0 if not, and
	 * -1 when the capability query throws, so ranking by score puts failing codecs below
	 * unsupported ones.
	 */
	public int getScore(Object obj) {
		Format format = (Format) this.target;
		MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
		try {
			return codecInfo.isFormatSupported(format) ? 1 : 0;
		} catch (MediaCodecUtil.DecoderQueryException ignored) {
			return -1;
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		MapActivity activity = (MapActivity) this.target;
		int i2 = MapActivity.DEFAULT_CODE;
		// Passes the adapter position of the tapped row to geocodeAddress.
		activity.geocodeAddress(i);
	}

	@Override
	public void onCountConfirm(int num) {
		CartNumView cartNumView = (CartNumView) this.target;
		// Quota types "1" and "2" reject counts above quotaNum with different toasts; any other
		// quota type skips the quota check. After that, maxNum -1 means no stock cap. Example with
		// quotaType "2", quotaNum 3, maxNum 10: 4 is refused by the quota, 3 is applied and
		// reported; with no quota and maxNum 5, 6 shows the stock toast.
		if ("1".equals(cartNumView.quotaType) && num > cartNumView.quotaNum) {
			QuotaToastUtils.show(LogBuilder.of("单笔限购"), cartNumView.quotaNum, "件");
		} else if ("2".equals(cartNumView.quotaType) && num > cartNumView.quotaNum) {
			QuotaToastUtils.show(LogBuilder.of("限购"), cartNumView.quotaNum, "件");
		} else {
			int maxNum = cartNumView.maxNum;
			if (-1 == maxNum || maxNum >= num) {
				cartNumView.setNum(num);
				CartNumView.CountChangeListener countChangeListener = cartNumView.listener;
				// The listener is optional; the count is set on the view even when nobody is
				// notified.
				if (countChangeListener != null) {
					countChangeListener.onNumChanged(num);
				}
			} else {
				ToastUtils.show("超过最大库存");
			}
		}
	}

	@Override
	public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
		// Ignores target and layout; every refresh layout that uses this creator gets a new
		// ClassicsHeader built for its context.
		return new ClassicsHeader(context);
	}

	@Override
	public void invoke(Object obj) {
		// ListenerSet calls this once per registered Player.Listener; target holds the event value
		// captured when the dispatcher was built.
		Player.Listener listener = (Player.Listener) obj;
		switch (this.type) {
			case 8:
				MediaMetadata mediaMetadata = (MediaMetadata) this.target;
				listener.onMediaMetadataChanged(mediaMetadata);
				return;
			case 9:
				DeviceInfo deviceInfo = (DeviceInfo) this.target;
				listener.onDeviceInfoChanged(deviceInfo);
				return;
			case 10:
				Metadata metadata = (Metadata) this.target;
				listener.onMetadata(metadata);
				return;
			default:
				// Type 11 and any unlisted type land here, so target must then be a CueGroup.
				CueGroup cueGroup = (CueGroup) this.target;
				listener.onCues(cueGroup);
				return;
		}
	}

	/**
	 * Constructors pair each target class with its type number; the numbers are not in order below
	 * (13 comes before 8), so look them up by class, not position.
	 */
	public CallbackDispatcher(MapActivity mapActivity) {
		this.type = 0;
		this.target = mapActivity;
	}

	public CallbackDispatcher(ZeroBuyDetailActivity zeroBuyDetailActivity) {
		this.type = 1;
		this.target = zeroBuyDetailActivity;
	}

	public CallbackDispatcher(HomeFragment homeFragment) {
		this.type = 2;
		this.target = homeFragment;
	}

	public CallbackDispatcher(MyCollectActivity myCollectActivity) {
		this.type = 3;
		this.target = myCollectActivity;
	}

	public CallbackDispatcher(SetLoginPasswordActivity setLoginPasswordActivity) {
		this.type = 4;
		this.target = setLoginPasswordActivity;
	}

	public CallbackDispatcher(ShopCarFragment shopCarFragment) {
		this.type = 5;
		this.target = shopCarFragment;
	}

	public CallbackDispatcher(OrderDetailsActivity orderDetailsActivity) {
		this.type = 6;
		this.target = orderDetailsActivity;
	}

	public CallbackDispatcher(CartNumView cartNumView) {
		this.type = 7;
		this.target = cartNumView;
	}

	public CallbackDispatcher(Format format) {
		this.type = 13;
		this.target = format;
	}

	public CallbackDispatcher(MediaMetadata mediaMetadata) {
		this.type = 8;
		this.target = mediaMetadata;
	}

	public CallbackDispatcher(DeviceInfo deviceInfo) {
		this.type = 9;
		this.target = deviceInfo;
	}

	public CallbackDispatcher(Metadata metadata) {
		this.type = 10;
		this.target = metadata;
	}

	public CallbackDispatcher(CueGroup cueGroup) {
		this.type = 11;
		this.target = cueGroup;
	}

	public CallbackDispatcher(GlobalApplication application) {
		this.type = 17;
		this.target = application;
	}

	public CallbackDispatcher(VideoFrameReleaseHelper videoFrameReleaseHelper) {
		this.type = 16;
		this.target = videoFrameReleaseHelper;
	}
}
