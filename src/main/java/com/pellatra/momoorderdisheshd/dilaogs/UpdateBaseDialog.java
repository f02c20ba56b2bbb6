/*
 * Downloads the app's base data and dish pictures from the configured server and rebuilds the
 * local dish tables from them. Tapping the data button starts a chain of requests: each response
 * arrives in backData, which stores it and then requests the next step, from desk info through
 * discounts, dish types, dishes, practices, flavors, out-methods, store info, hall and WeChat
 * data. The last step finally calls getDataNew(1). Tapping the picture button fetches the picture
 * list, and closing the download dialog leads to onDismiss. That in turn calls getDataNew(2),
 * which refreshes picture names on the saved dishes. Shared state lives in setup_info,
 * dish_picList, dishList and isLocal.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.Dish_Pic;
import com.pellatra.momoorderdisheshd.model.GuiGeDishSelectRange;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.StoreInfo;
import com.pellatra.momoorderdisheshd.model.ZiZhuExtra;
import com.pellatra.momoorderdisheshd.model.ZiZhuModel;
import com.pellatra.momoorderdisheshd.model.weixin.WxDish;
import com.pellatra.momoorderdisheshd.model.weixin.WxDishType;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.SharedPreferencesUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.Downlod_Pic_View;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.view.UpdateLoadView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single callback for every step of the request chain, where the int msg tells which
 * step answered. It also receives the dismiss event of the picture download dialog.
 */
public class UpdateBaseDialog extends Dialog implements BackDataListener,
		DialogInterface.OnDismissListener {
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.tv_up_msg)
	TextView tvUpMsg;
	@BindView(R.id.tv_up_pic)
	TextView tvUpPic;
	@BindView(R.id.btn_save)
	Button btnSave;
	@BindView(R.id.textTitle)
	TextView textTitle;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.ll)
    LinearLayout ll;
	private View contentView;
	private Context mContext;
	/**
	 * Stays empty when no Setup_Info is stored, and the data button then refuses to start. These
	 * values are read once, at construction, by checkInput.
	 */
	private String ip = "";
	private String port = "";
	private Setup_Info setup_info;

	public SureListener sureListener;
	/**
	 * Filled from the DISH_PIC response, given local paths in the local-files branch, and then
	 * passed to Downlod_Pic_View.
	 */
	private List<Dish_Pic> dish_picList;
	private List<Dish> dishList = new ArrayList<>();

	/**
	 * The view is inflated and bound here but only attached to the window in showDialog. The setup
	 * values are read now, so later changes to the settings are not seen by this instance.
	 */
	public UpdateBaseDialog(Context context) {
		super(context, R.style.DialogStyle);
		mContext = context;
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update_base, null);
		ButterKnife.bind(this, contentView);
		initData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * The boolean from checkInput is not needed here: the method is called for its side effect of
	 * loading ip, port and setup_info, and for its warning toasts.
	 */
	private void initData() {
		checkInput();
		dish_picList = new ArrayList<>();
	}


	@OnClick({R.id.tv_up_msg, R.id.tv_up_pic, R.id.iv_close, R.id.btn_save})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_up_msg:
				if (ip.isEmpty()) {
					CmmUtil.showToast(mContext, "ip地址不能为空");
				} else {
					// The database is cleared before the chain starts, so every table is filled
					// again from the server responses.
					CmmUtil.cleanDatabaseByName(mContext);
					UpdateLoadView.show(mContext, "正在获取基础数据");
					MyHttpUtil myHttpUtil = new  MyHttpUtil(mContext);
					myHttpUtil.GetDefaultUrl();

					// UpdateLoadView is hidden after a fixed 5000 ms, whether or not any request
					// has finished by then.
					Handler handler = new  Handler();
					handler . postDelayed ( new  Runnable () {
						@Override
						public void run () {
							//5秒后解散
							UpdateLoadView.hide();
						}
					}, 5000 ) ;
					LoadView.show(mContext, "正在获取数据");
					// ALLDESKINFO is the first link of the chain; backData issues every later
					// request as the previous answer arrives.
					request(MyHttpUtil.ALLDESKINFO);


					/**
					 * 获得规格
					 */
					new MyHttpUtil(mContext).getListSpecs(new BackDataListener() {
						@Override
						public void backData(String data, int msg) {
							// Runs apart from the main chain, so the specs may be saved before or
							// after the other steps.
							SharedPreferencesUtil.putData("DishSpecs",data);
						}
					});

				}
				break;
			case R.id.tv_up_pic:
				// The old picture folder is removed first, so that getFilesAllName later lists
				// only the files from this download.
				File file = CmmUtil.getPic_FilePath(mContext);
				if (file.exists()) {
					CmmUtil.deleteFile(file);
				}
				LoadView.show(mContext, "正在获取数据");
				request(MyHttpUtil.DISH_PIC);
				break;
			case R.id.btn_save:
				getData();
				break;
			case R.id.iv_close:
				dismiss();
				break;
		}
	}

	/**
	 * Each step uses a new MyHttpUtil and passes this dialog as the listener, so the answer for
	 * the given step comes back through backData.
	 */
	private void request(int step) {
		MyHttpUtil myHttpUtil = new MyHttpUtil( mContext);
		myHttpUtil.getAppBasicData(mContext, this, step);
	}

	/**
	 * The checks run in order and stop at the first failure: empty ip, then the one literal
	 * address that is refused, then empty port, then a port above 65535. For example, port "70000"
	 * gives the wrong-port toast, while port "8080" passes.
	 */
	private boolean checkInput() {
		setup_info = Setup_Info.getInfo(mContext);
        if (setup_info != null) {
            ip = setup_info.getIp();
            port = setup_info.getPort();
        }

		if (ip.isEmpty()) {
			CmmUtil.showToast(mContext, "ip地址不能为空");
			return false;
		} else if ("192.168.0.1".equals(ip)) {
			CmmUtil.showToast(mContext, "请输入电脑的ip地址");
			return false;
		} else if (port.isEmpty()) {
			CmmUtil.showToast(mContext, "端口号不能为空");
			return false;
		} else if (Integer.parseInt(port) > 65535) {
			CmmUtil.showToast(mContext, "端口号输入有误");
			return false;
		}
		return true;
	}

	/**
	 * Returns this dialog, so a caller can create it and show it in one expression.
	 */
	public UpdateBaseDialog showDialog() {
		show();
		Window window = getWindow();
		// The content view is set after show(), once getWindow() belongs to a dialog that has been
		// shown.
		window.setContentView(contentView);
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.dimAmount = 0.6f;
		DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
		// On a screen 1920 px wide this gives a dialog 960 px wide; the height follows the layout.
		layoutParams.width = (int) (displayMetrics.widthPixels * (0.5));
		window.setAttributes(layoutParams);
		return this;
	}
	/**
	 * Every case stores its data and then requests the next step, so the order of the cases does
	 * not matter; the order of the requests does. The chain has no branch that stops on an empty
	 * or failed response, except the exceptions that the inner callbacks catch.
	 */
	@Override
    public void backData(String data, int msg) {
        switch (msg) {
            case MyHttpUtil.GET_LIST_WEIXIN_DISH_TYPE:
                Log.v("zzzzzz", "1111获取微信菜品类型排序：" + data);
                CmmUtil.saveDishTypeSortFromWeiXinInfo(mContext, data);
                request(MyHttpUtil.GET_LIST_WEIXIN_DISH);
                break;
            case MyHttpUtil.GET_LIST_WEIXIN_DISH:
                Log.v("zzzzzz", "获取微信菜品数据：" + data);
                CmmUtil.saveDishSortFromWeiXinInfo(mContext, data);
                MyHttpUtil httpUtil = new MyHttpUtil(mContext);
                httpUtil.getCookie(new BackDataListener() {
					@Override
					public void backData(final String response, int msg) {

						// The cookie response is handed to the new MyHttpUtil that fetches the
						// standard info, so that this request runs after the cookie call.
						if (setup_info.isIs_OpenZiZhuGuiGeSelect()) {
							new MyHttpUtil(response)
									.GetStorePlatFormGradeStandardInfo(
											new BackDataListener() {
												@Override
												public void backData(String data, int msg) {
													Gson gson = new Gson();
													ZiZhuExtra extra = gson.fromJson(data, ZiZhuExtra.class);
													if (extra.getResultCode() == 0) {
														List<ZiZhuModel> zizhuData = extra.getData();
														sortZiZhuList(zizhuData);
														CmmUtil.saveZiZhuGuiGe(mContext, gson.toJson(zizhuData));
													}
													// The dish tables are rebuilt whether or not
													// ResultCode was 0; only the saving of the sorted
													// list depends on it.
													getDataNew(1);
												}
											});
						} else {
							getDataNew(1);
						}

					}
				});
                break;
			case MyHttpUtil.GET_PRACTICEDISCOUNT:
				//保存手机扩展折扣
				CmmUtil.savePracticeDiscout(mContext, data);

				request(MyHttpUtil.DESK_HALL);
				break;
            case MyHttpUtil.GET_DISCOUNT:
                try {
                    Logger.w("GET_DISCOUNT__1" + data);
                    // When ResultType is "0", an empty template is saved. Otherwise TableList is
                    // parsed as a JSON object whose Template and Detail strings are saved apart.
                    if (new JSONObject(data).optString("ResultType").equals("0")) {
                        String Template = "";
                        CmmUtil.saveFullCourt(mContext, Template);
                    } else {
                        String TableList = new JSONObject(data).optString("TableList");
                        Logger.w("GET_DISCOUNT__" + TableList);
                        JSONObject jsonObject = new JSONObject(TableList);
                        String Template = jsonObject.optString("Template");//满减
                        String Detail = jsonObject.optString("Detail");//折扣
                        CmmUtil.saveFullCourt(mContext, Template);
                        CmmUtil.saveDiscountDish(Detail);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the try block, so the chain still goes on to dish types when the
                // discount JSON cannot be parsed.
                request(MyHttpUtil.ALLDISHTYPE);
                break;
            case MyHttpUtil.GET_STOREINFO:
                CmmUtil.saveStoreInfo(mContext, data);
                if (setup_info == null) {
                    setup_info = Setup_Info.getInfo(mContext);
                }
                // The WeChat dish download is started only when this flag is set, while the
                // bound-spec lookup is started on every pass. Both run next to the chain and do
                // not hold it back.
                if (setup_info.isIs_OpenWeiXinXianDian()) {
                    getWxData();
                }
                getWxGuiGeData();
                request(MyHttpUtil.GET_PRACTICEDISCOUNT);
                break;
            case MyHttpUtil.DISH_OUT_METHOD:
                CmmUtil.saveDishOutMethod(mContext, data);
                request(MyHttpUtil.GET_STOREINFO);
                break;
            case MyHttpUtil.ALLDESKINFO:
                CmmUtil.saveAllDeskData(mContext, data);
                request(MyHttpUtil.GET_DISCOUNT);
                break;
            case MyHttpUtil.ALLDISHTYPE:
                CmmUtil.saveAllDishType(mContext, data);
                request(MyHttpUtil.ALLDISH);
                break;
            case MyHttpUtil.ALLDISH:
                CmmUtil.saveAllDish(mContext, data);
                request(MyHttpUtil.ALLDISH_PRACTICE);
                break;
            case MyHttpUtil.ALLDISH_PRACTICE:
                CmmUtil.saveAllDish_Practice(mContext, data);
                request(MyHttpUtil.DISH_PRACTICE);
                break;
            case MyHttpUtil.DISH_PRACTICE:
                CmmUtil.saveDish_Practice(mContext, data);
                request(MyHttpUtil.DISH_FLAVOR);
                break;
            case MyHttpUtil.DESK_HALL:
                CmmUtil.saveDeskHallInfo(mContext, data);
                if (setup_info != null) {
                    // The time is set only in memory here; it is written to storage when
                    // setDishPicFileNew or setDishPicFile calls setup_info.save at the end.
                    setup_info.setTime(getTime());
                }
                request(MyHttpUtil.GET_LIST_WEIXIN_DISH_TYPE);
                break;
            case MyHttpUtil.DISH_FLAVOR:
                CmmUtil.saveDish_Flavor(mContext, data);
                request(MyHttpUtil.DISH_OUT_METHOD);
                break;
			case MyHttpUtil.DISH_PIC:
				Logger.w("DISH_PIC_S:" + data);
				dish_picList = CmmUtil.ConverList(data, Dish_Pic.class);
				if (setup_info == null) {
					setup_info = Setup_Info.getInfo(mContext);
				}
				//如果网路下载
				if (setup_info.isIs_OpenOnlinePicDownload()) {
					// Online mode hands the full picture list to the downloader. Dismissing that
					// downloader's dialog calls onDismiss, which rebuilds the dish table with the
					// new files.
					isLocal = false;
					Downlod_Pic_View downlod_pic_view = new Downlod_Pic_View(dish_picList,mContext,isLocal);
					downlod_pic_view.startDownLoad();
					//添加退出dialog事件
					downlod_pic_view.alertDialog.setOnDismissListener(this::onDismiss);
				}else {
					MyHttpUtil myHttpUtil = new MyHttpUtil(mContext);
					myHttpUtil.getAllDishImageFile(new BackDataListener() {
						@Override
						public void backData(String data, int msg) {
							try {
								JSONArray jsonArray = new JSONArray(data);
								// Online mode was handled in the outer branch, so reaching this
								// callback means local mode. An empty file list then stops here
								// with a toast and does not open the downloader.
								if (setup_info.isIs_OpenOnlinePicDownload()) {
									isLocal = false;
								}else {
									isLocal = true;
									if (jsonArray.length() == 0) {
										ToastUtil.showShort(mContext, "当前前台并未下载图片，请先前台下载品项图片");
										LoadView.hide();
										return;
									}


								}

								//对返回的数据进行处理合成为dishcode对应文件图片名称的一一对应模式然后下载到本地
								List<String> files_names = new ArrayList<>();
								// Each returned file name is given as the local path of every
								// picture whose UID it contains. For example, file "D001_1.jpg"
								// sets the path of the picture with UID "D001"; if several names
								// contain one UID, the last name wins.
								for (int i = 0; i < jsonArray.length(); i++) {
									files_names.add(jsonArray.getString(i));
									for (int j = 0; j < dish_picList.size(); j++) {
										if (jsonArray.getString(i).contains(dish_picList.get(j).getUID())) {
											dish_picList.get(j).setLocalPath(jsonArray.getString(i));
										}
									}
								}

								for (String s:files_names) {
									Log.d("List", s);
								}

								// The downloader opens only when the server gave at least one
								// picture record; its dismiss event goes to this dialog's
								// onDismiss.
								if (dish_picList.size() > 0) {
									LoadView.hide();
									Downlod_Pic_View downlod_pic_view = new Downlod_Pic_View(dish_picList,mContext,isLocal);
									downlod_pic_view.startDownLoad();
									//监听dialog关闭事件
									downlod_pic_view.alertDialog.setOnDismissListener(UpdateBaseDialog.this::onDismiss);
								}else {
									LoadView.hide();
									CmmUtil.showToast(mContext, "找不到任何图片");
								}

							}catch (Exception e) {
								LoadView.hide();
								Log.e("zzzzzz", "处理josn出错了!" + e.toString());
							}
							Log.v("zzzzzz", "本地图片路径是:" + data);

						}
					});
				}
				break;
        }

	}

	/**
	 * Passed to Downlod_Pic_View to choose between files on the server (true) and online download
	 * (false).
	 */
	private boolean isLocal = true;//本地地址还是网络地址
	/**
	 * Called when the picture download dialog closes. It records the picture time and rebuilds the
	 * dishes with index 2, so the dish tables are not cleared first.
	 */
	@Override
	public void onDismiss(DialogInterface arg0) {
		if (setup_info != null) {
			setup_info.setPic_time(getTime());
		}
		getDataNew(2);
	}

	//获取时间
	private String getTime() {
		// Gives a time such as 2000-01-01 08:05:09, with a 24-hour clock; it is used for both the
		// data time and the picture time.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String time = simpleDateFormat.format(date);
		return time;
	}

	private long time = 0;

	/**
	 * The save button waits 3000 ms, clears the dish, package and replace tables on the main
	 * thread, and then reloads the dishes on a worker thread. Unlike getDataNew, it dismisses this
	 * dialog when done.
	 */
	private void getData() {
		LoadView.show(mContext, "正在保存菜品信息");
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				new Delete().from(Dish.class).executeUpdateDelete();
				new Delete().from(DishInPackage.class).executeUpdateDelete();
				new Delete().from(ReplaceDishBean.class).executeUpdateDelete();
				// The pool gets a single task; shutdown lets that task finish and lets the threads
				// end afterwards.
				ThreadPoolExecutor pool = new  ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new  LinkedBlockingDeque<Runnable>(128)) ;
				pool.execute(new  Runnable () {
					@Override
					public void run () {
						dishList = CmmUtil.getAllDish(mContext);
						if (!CmmUtil.isNull(dishList)) {
							setDishPicFile(dishList);
						} else {
							LoadView.hide();
						}
					}
				}) ;
				pool.shutdown();
			}
		}, 3000);
	}

	//获得微信菜品数据
	public void getWxData() {

		//获取storeInfo的集团和门店id
		List<StoreInfo> allAreaInfo = CmmUtil.getStareInfo(mContext);
		// Only the first StoreInfo entry supplies the group and store IDs; with no store info
		// nothing is requested.
		if (allAreaInfo != null && allAreaInfo.size() > 0) {
			String StoreID = "" + allAreaInfo.get(0).getUID();
			String GroupID = "" + allAreaInfo.get(0).getGroupID();
			//获取菜品
			MyHttpUtil httpUtil = new MyHttpUtil();
			httpUtil.GetDishInfo(GroupID, StoreID, 0, new BackDataListener() {

				@Override
				public void backData(String data, int msg) {
					try {
						JSONObject jsonObject = new JSONObject(data);
						JSONObject object = jsonObject.getJSONObject("Data");
						CmmUtil.ConverList(object.getString("DishTypeList"), WxDishType.class);
						CmmUtil.ConverList(object.getString("DishList"), WxDish.class);
						CmmUtil.saveWXDishType(mContext, object.getString("DishTypeList"));
						CmmUtil.saveWXDish(mContext, object.getString("DishList"));
					} catch (Exception e) {
						Log.e("zzzzzz", "获取微信菜品数据异常");
					}
				}
			});
		}
	}

	//将菜品数据保存为数据表形式
	private void getDataNew(int index) {
		// Index 1, used after the data chain, clears the dish, package and replace tables before
		// the reload. Any other index, such as 2 after pictures, reloads over the existing rows.
		LoadView.show(mContext, "正在保存信息");
		if (index == 1) {
			//清空数据库
			new Delete().from(Dish.class).executeUpdateDelete();
			new Delete().from(DishInPackage.class).executeUpdateDelete();
			new Delete().from(ReplaceDishBean.class).executeUpdateDelete();
		}
		ThreadPoolExecutor pool = new  ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new  LinkedBlockingDeque<Runnable>(128)) ;
		pool.execute(new  Runnable () {
			@Override
			public void run () {
				dishList = CmmUtil.getAllDish(mContext);
				if (!CmmUtil.isNull(dishList)) {
					setDishPicFileNew(dishList);
				} else {
					LoadView.hide();
				}
			}
		}) ;
		pool.shutdown();
	}


	/**
	 * Matches each dish to a picture file by UID prefix, saves its package dishes, and stores its
	 * list position as the sort index. It then saves the setup info, so the time stamps set
	 * earlier are persisted, and it closes this dialog.
	 */
	private void setDishPicFile(List<Dish> dishList) {
		String parentFilePath = CmmUtil.getPic_FilePath(mContext).getPath();
		List<String> names = getFilesAllName(parentFilePath);
		for (int i = 0; i < dishList.size(); i++) {
			Dish dish = dishList.get(i);
			dish.setDishPicFile(selectPath(names, dish.getUID()));
			CmmUtil.saveDishInPackageModel(dish.getSetMealDishes());
			// For example, the third dish returned by getAllDish gets index 2, which keeps the
			// server order when the dishes are sorted later.
			dish.setIndexNum(i);  //  保存index作为排序条件
			dish.save();
		}
		if (setup_info != null) {
			setup_info.save(mContext);
		}
		LoadView.hide();
		dismiss();
	}

	/**
	 * Does the same work as setDishPicFile but leaves this dialog open, so the user can go on with
	 * the next update after a chain or a picture download.
	 */
	private void setDishPicFileNew(List<Dish> dishList) {
		String parentFilePath = CmmUtil.getPic_FilePath(mContext).getPath();
		List<String> names = getFilesAllName(parentFilePath);
		for (int i = 0; i < dishList.size(); i++) {
			Dish dish = dishList.get(i);
			dish.setDishPicFile(selectPath(names, dish.getUID()));
			CmmUtil.saveDishInPackageModel(dish.getSetMealDishes());
			dish.setIndexNum(i);  //  保存index作为排序条件
			dish.save();
		}
		if (setup_info != null) {
			setup_info.save(mContext);
		}
		LoadView.hide();
	}


	public interface SureListener {
		void onsure();
	}

	public void setSureListener(SureListener listener) {
		this.sureListener = listener;
	}

	/**
	 * 获取所有文件名称的方法
	 *
	 * @param path 文件夹路径
	 * @return 返回文件名称的集合
	 */
	public List<String> getFilesAllName(String path) {
		// Strips the folder and the extension from each file, e.g. "/sdcard/pic/D001_1.jpg" gives
		// "D001_1". A name with no dot after the last slash gives "", and a folder that is missing
		// or cannot be listed gives null.
		File file = new File(path);
		File[] files = file.listFiles();
		if (files == null) {
			Log.e("error", "空目录");
			return null;
		}
		List<String> s = new ArrayList<>();
		for (int i = 0; i < files.length; i++) {
			String absolutePath = files[i].getAbsolutePath();

			int startIndex = absolutePath.lastIndexOf("/");
			int endIndex = absolutePath.lastIndexOf(".");
			if (startIndex != -1 && endIndex > startIndex) {
				s.add(absolutePath.substring(startIndex + 1, endIndex));
			} else {
				s.add("");
			}
		}

		return s;
	}

	/**
	 * 筛选出当前dishcode对应的字符串
	 */
	private String selectPath(List<String> strings, String name) {
		// Returns the first name, in listing order, that begins with the dish UID. For example,
		// UID "D001" with names ["A9", "D001_1"] returns "D001_1"; with no match or a null list it
		// returns "".
		if (strings == null) {
			return "";
		}
		for (String st : strings) {
			if (st.startsWith(name)) {
				return st;
			}
		}
		return "";
	}


	/**
	 * Sorts the list in place by sale price, ascending. Collections.sort is stable, so items with
	 * equal prices keep their server order.
	 */
	public  void sortZiZhuList(List<ZiZhuModel> tYAInfos) {
		Collections.sort(tYAInfos, new Comparator<ZiZhuModel>() {
			@Override
			public int compare(ZiZhuModel int1, ZiZhuModel int2) {
				if (int1.getSalePrice() > int2.getSalePrice()) {
					return 1;
				}
				if (int1.getSalePrice() < int2.getSalePrice()) {
					return -1;
				}
				return 0;
			}
		});
	}

	/**
	 * Always stores the group ID in preferences, but requests the bound-spec dishes only for the
	 * two group IDs listed below. From that response it collects every dish whose ChildDishes
	 * array is not empty.
	 */
	private void getWxGuiGeData() {
		//获取storeInfo的集团和门店id
		List<StoreInfo> allAreaInfo = CmmUtil.getStareInfo(mContext);
		if (allAreaInfo != null && allAreaInfo.size() > 0) {
			String StoreID = "" + allAreaInfo.get(0).getUID();
			String GroupID = "" + allAreaInfo.get(0).getGroupID();
			SharedPreferencesUtil.putData("groupId", GroupID);
			if (GroupID.equals("82283") || GroupID.equals("1828")) {
				new MyHttpUtil(1).GetDishV2ByGetGuiGeBandDingData(GroupID, StoreID, new BackDataListener() {
					@Override
					public void backData(String data, int msg) {
						//解析哪些是规格且有绑定数据的串
						Gson gson = new Gson();
						List<GuiGeDishSelectRange> guiGeDishList = new ArrayList<>();
						try {
							JSONObject jsonObject = new JSONObject(data);
							JSONObject object = jsonObject.getJSONObject("Data");
							JSONArray jsonArray = object.getJSONArray("DishList");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject item = (JSONObject) jsonArray.get(i);
								JSONArray jsonArray_Item = item.getJSONArray("Dishes");
								for (int j1 = 0; j1 < jsonArray_Item.length(); j1++) {
									JSONObject item_1 = (JSONObject) jsonArray_Item.get(j1);
									// A dish is kept only when it has a ChildDishes key and that
									// array holds at least one entry; dishes without the key are
									// skipped without an error.
									if (item_1.has("ChildDishes")) {
										JSONArray childDishes = item_1.getJSONArray("ChildDishes");
										if (childDishes.length() > 0) {
											GuiGeDishSelectRange guiGeDishSelectRange = gson.fromJson(item_1.toString(), GuiGeDishSelectRange.class);
											guiGeDishList.add(guiGeDishSelectRange);
											Log.v("bbbbbb", "---有规格数据的菜----：" + guiGeDishSelectRange.toString());
										}
									}
								}
							}
							// The list is saved only after the whole response has been parsed, so
							// any exception leaves the earlier stored value in place.
							CmmUtil.saveGuiGeDishRange(mContext, gson.toJson(guiGeDishList));
						} catch (Exception e) {
							Log.e("bbbbbb", "获取规格人数异常" + e.toString());
						}
					}
				});
			} else {
				Log.v("bbbbbb", "---不需要获取有规格数据的菜----：");
			}

		}
	}
}
