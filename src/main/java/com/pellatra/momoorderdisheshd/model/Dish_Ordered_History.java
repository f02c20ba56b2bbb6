/*
 * Holds one ordered-dish record as a flat set of private fields, each read and written through its
 * own getter and setter with nothing beyond plain assignment. No constructor is declared, so a new
 * instance starts with null strings, zero numbers and false flags until setters fill it in. No
 * field is derived from another: quantities, prices, totals, discounts and status text are stored
 * exactly as given, so whoever fills the object must keep them consistent. Five double fields have
 * setters that take int, so only whole values can enter through those setters.
 */
package com.pellatra.momoorderdisheshd.model;

public class Dish_Ordered_History {
	/**
	 * Null until setUID is called; the class neither generates this value nor checks it for null
	 * or uniqueness.
	 */
	private String UID ;
		/**
		 * One of only two int fields, with DishStatusID; it defaults to 0 when never set.
		 */
		private int StoreID ;
		private String OrderID ;
		private String OrderZhuoTaiID ;
		private String DishID ;
		private String DishName ;
		private String DishTypeID ;
		private String DishTypeName ;
		private String UnitID ;
		private String UnitName ;
		/**
		 * These three quantities are doubles, so fractional amounts such as 0.5 can be held;
		 * nothing here subtracts one from another or checks them against each other.
		 */
		private double DishNum ;
		private double DishTuiCaiNum ;
		private double DishZengSongNum ;
		/**
		 * Stored on its own and never computed from DishNum or the other quantity fields.
		 */
		private boolean DishNumOK ;
		/**
		 * Double field, but setDishTZS takes an int, so it only ever holds whole numbers when set
		 * through the setter.
		 */
		private double DishTZS ;
		private double DishPrice ;
		private double DishVIPPrice ;
		private double DishWebPrice ;
		private double DishZuoFaMoney ;
		/**
		 * Kept exactly as set: with DishPrice 12.5 and DishNum 2, DishTotalMoney stays 0.0 until
		 * setDishTotalMoney(25.0) is called, since no getter or setter multiplies or sums
		 * anything.
		 */
		private double DishTotalMoney ;
		private double DishZheKouMoney ;
		private double DishPaidMoney ;
		private double DishCostMoney ;
		private double DishTiChengMoney ;
		private double FenTanDishPrice ;
		private double FenTanDishPaidMoney ;
		/**
		 * The text and the numeric status id are set separately, so changing one leaves the other
		 * as it was.
		 */
		private String DishStatusDesc ;
		private int DishStatusID ;
		private String WaiterID ;
		private String WaiterName ;
		private boolean IsPackage ;
		/**
		 * Like DishTZS, a double whose setter accepts only int.
		 */
		private double BatchID ;
		private double DishDisplayOrder ;
		/**
		 * Time values here and in AddTime, UpdateTime and SongDanTime are plain strings with no
		 * parsing or format check, so any text, including null, is accepted.
		 */
		private String ShangCaiShiJian ;
		private boolean IsHuaCai ;
		/**
		 * A String, unlike the double quantity fields above, and not tied to the IsHuaCai flag by
		 * any code in this class.
		 */
		private String HuaCaiNum ;
		private boolean IsTemp ;
		private boolean IsTeJia ;
		/**
		 * The id and name strings here and in the KouWei pair are stored as single strings;
		 * nothing splits them or checks that ids and names line up.
		 */
		private String ZuoFaIDs ;
		private String ZuoFaNames ;
		private String KouWeiIDS ;
		private String KouWeiNames ;
		/**
		 * Free-text slots Memo1 to Memo6, with Memo7 and Memo8 further down, have no meaning or
		 * limits set by this class.
		 */
		private String Memo1 ;
		private String Memo2 ;
		private String Memo3 ;
		private String Memo4 ;
		private String Memo5 ;
		private String Memo6 ;
		private String AddUser ;
		private String AddTime ;
		private String UpdateUser ;
		private String UpdateTime ;
		private String SongDanUserName ;
		private String SongDanTime ;
		private String ParentID ;
		/**
		 * Double field whose setter takes an int, so a fractional value cannot be passed to
		 * setZheKouParam without a cast.
		 */
		private double ZheKouParam ;
		private String ShiTeJiaParam ;
		private String ActivityParam ;
		private double ActivityTimes ;
		private double ActivityMode ;
		private double OriginPrice ;
		private String Memo7 ;
		private String Memo8 ;

		public String getUID() {
			return UID;
		}

		public void setUID(String uID) {
			UID = uID;
		}

		public int getStoreID() {
			return StoreID;
		}

		public void setStoreID(int storeID) {
			StoreID = storeID;
		}

		public String getOrderID() {
			return OrderID;
		}

		public void setOrderID(String orderID) {
			OrderID = orderID;
		}

		public String getOrderZhuoTaiID() {
			return OrderZhuoTaiID;
		}

		public void setOrderZhuoTaiID(String orderZhuoTaiID) {
			OrderZhuoTaiID = orderZhuoTaiID;
		}

		public String getDishID() {
			return DishID;
		}

		public void setDishID(String dishID) {
			DishID = dishID;
		}

		public String getDishName() {
			return DishName;
		}

		public void setDishName(String dishName) {
			DishName = dishName;
		}

		public String getDishTypeID() {
			return DishTypeID;
		}

		public void setDishTypeID(String dishTypeID) {
			DishTypeID = dishTypeID;
		}

		public String getDishTypeName() {
			return DishTypeName;
		}

		public void setDishTypeName(String dishTypeName) {
			DishTypeName = dishTypeName;
		}

		public String getUnitID() {
			return UnitID;
		}

		public void setUnitID(String unitID) {
			UnitID = unitID;
		}

		public String getUnitName() {
			return UnitName;
		}

		public void setUnitName(String unitName) {
			UnitName = unitName;
		}

		public double getDishNum() {
			return DishNum;
		}

		public void setDishNum(double dishNum) {
			DishNum = dishNum;
		}

		public double getDishTuiCaiNum() {
			return DishTuiCaiNum;
		}

		public void setDishTuiCaiNum(double dishTuiCaiNum) {
			DishTuiCaiNum = dishTuiCaiNum;
		}

		public double getDishZengSongNum() {
			return DishZengSongNum;
		}

		public void setDishZengSongNum(double dishZengSongNum) {
			DishZengSongNum = dishZengSongNum;
		}

		/**
		 * Boolean getters use the is prefix followed by the field name, which gives names such as
		 * isIsPackage for fields that already start with Is.
		 */
		public boolean isDishNumOK() {
			return DishNumOK;
		}

		public void setDishNumOK(boolean dishNumOK) {
			DishNumOK = dishNumOK;
		}

		public double getDishTZS() {
			return DishTZS;
		}

		/**
		 * The int argument is widened to double on assignment: setDishTZS(2) makes getDishTZS
		 * return 2.0, while a double argument does not compile without a cast and (int) 1.5
		 * truncates to 1.
		 */
		public void setDishTZS(int dishTZS) {
			DishTZS = dishTZS;
		}

		public double getDishPrice() {
			return DishPrice;
		}

		public void setDishPrice(double dishPrice) {
			DishPrice = dishPrice;
		}

		public double getDishVIPPrice() {
			return DishVIPPrice;
		}

		public void setDishVIPPrice(double dishVIPPrice) {
			DishVIPPrice = dishVIPPrice;
		}

		public double getDishWebPrice() {
			return DishWebPrice;
		}

		public void setDishWebPrice(double dishWebPrice) {
			DishWebPrice = dishWebPrice;
		}

		public double getDishZuoFaMoney() {
			return DishZuoFaMoney;
		}

		public void setDishZuoFaMoney(double dishZuoFaMoney) {
			DishZuoFaMoney = dishZuoFaMoney;
		}

		public double getDishTotalMoney() {
			return DishTotalMoney;
		}

		public void setDishTotalMoney(double dishTotalMoney) {
			DishTotalMoney = dishTotalMoney;
		}

		public double getDishZheKouMoney() {
			return DishZheKouMoney;
		}

		public void setDishZheKouMoney(double dishZheKouMoney) {
			DishZheKouMoney = dishZheKouMoney;
		}

		public double getDishPaidMoney() {
			return DishPaidMoney;
		}

		public void setDishPaidMoney(double dishPaidMoney) {
			DishPaidMoney = dishPaidMoney;
		}

		public double getDishCostMoney() {
			return DishCostMoney;
		}

		public void setDishCostMoney(double dishCostMoney) {
			DishCostMoney = dishCostMoney;
		}

		public double getDishTiChengMoney() {
			return DishTiChengMoney;
		}

		public void setDishTiChengMoney(double dishTiChengMoney) {
			DishTiChengMoney = dishTiChengMoney;
		}

		public double getFenTanDishPrice() {
			return FenTanDishPrice;
		}

		public void setFenTanDishPrice(double fenTanDishPrice) {
			FenTanDishPrice = fenTanDishPrice;
		}

		public double getFenTanDishPaidMoney() {
			return FenTanDishPaidMoney;
		}

		public void setFenTanDishPaidMoney(double fenTanDishPaidMoney) {
			FenTanDishPaidMoney = fenTanDishPaidMoney;
		}

		public String getDishStatusDesc() {
			return DishStatusDesc;
		}

		public void setDishStatusDesc(String dishStatusDesc) {
			DishStatusDesc = dishStatusDesc;
		}

		public int getDishStatusID() {
			return DishStatusID;
		}

		public void setDishStatusID(int dishStatusID) {
			DishStatusID = dishStatusID;
		}

		public String getWaiterID() {
			return WaiterID;
		}

		public void setWaiterID(String waiterID) {
			WaiterID = waiterID;
		}

		public String getWaiterName() {
			return WaiterName;
		}

		public void setWaiterName(String waiterName) {
			WaiterName = waiterName;
		}

		public boolean isIsPackage() {
			return IsPackage;
		}

		public void setIsPackage(boolean isPackage) {
			IsPackage = isPackage;
		}

		public double getBatchID() {
			return BatchID;
		}

		/**
		 * Same int-to-double widening as setDishTZS: setBatchID(7) stores 7.0.
		 */
		public void setBatchID(int batchID) {
			BatchID = batchID;
		}

		public double getDishDisplayOrder() {
			return DishDisplayOrder;
		}

		public void setDishDisplayOrder(double dishDisplayOrder) {
			DishDisplayOrder = dishDisplayOrder;
		}

		public String getShangCaiShiJian() {
			return ShangCaiShiJian;
		}

		public void setShangCaiShiJian(String shangCaiShiJian) {
			ShangCaiShiJian = shangCaiShiJian;
		}

		public boolean isIsHuaCai() {
			return IsHuaCai;
		}

		public void setIsHuaCai(boolean isHuaCai) {
			IsHuaCai = isHuaCai;
		}

		public String getHuaCaiNum() {
			return HuaCaiNum;
		}

		public void setHuaCaiNum(String huaCaiNum) {
			HuaCaiNum = huaCaiNum;
		}

		public boolean isIsTemp() {
			return IsTemp;
		}

		public void setIsTemp(boolean isTemp) {
			IsTemp = isTemp;
		}

		public boolean isIsTeJia() {
			return IsTeJia;
		}

		public void setIsTeJia(boolean isTeJia) {
			IsTeJia = isTeJia;
		}

		public String getZuoFaIDs() {
			return ZuoFaIDs;
		}

		public void setZuoFaIDs(String zuoFaIDs) {
			ZuoFaIDs = zuoFaIDs;
		}

		public String getZuoFaNames() {
			return ZuoFaNames;
		}

		public void setZuoFaNames(String zuoFaNames) {
			ZuoFaNames = zuoFaNames;
		}

		public String getKouWeiIDS() {
			return KouWeiIDS;
		}

		public void setKouWeiIDS(String kouWeiIDS) {
			KouWeiIDS = kouWeiIDS;
		}

		public String getKouWeiNames() {
			return KouWeiNames;
		}

		public void setKouWeiNames(String kouWeiNames) {
			KouWeiNames = kouWeiNames;
		}

		public String getMemo1() {
			return Memo1;
		}

		public void setMemo1(String memo1) {
			Memo1 = memo1;
		}

		public String getMemo2() {
			return Memo2;
		}

		public void setMemo2(String memo2) {
			Memo2 = memo2;
		}

		public String getMemo3() {
			return Memo3;
		}

		public void setMemo3(String memo3) {
			Memo3 = memo3;
		}

		public String getMemo4() {
			return Memo4;
		}

		public void setMemo4(String memo4) {
			Memo4 = memo4;
		}

		public String getMemo5() {
			return Memo5;
		}

		public void setMemo5(String memo5) {
			Memo5 = memo5;
		}

		public String getMemo6() {
			return Memo6;
		}

		public void setMemo6(String memo6) {
			Memo6 = memo6;
		}

		public String getAddUser() {
			return AddUser;
		}

		public void setAddUser(String addUser) {
			AddUser = addUser;
		}

		public String getAddTime() {
			return AddTime;
		}

		public void setAddTime(String addTime) {
			AddTime = addTime;
		}

		public String getUpdateUser() {
			return UpdateUser;
		}

		public void setUpdateUser(String updateUser) {
			UpdateUser = updateUser;
		}

		public String getUpdateTime() {
			return UpdateTime;
		}

		public void setUpdateTime(String updateTime) {
			UpdateTime = updateTime;
		}

		public String getSongDanUserName() {
			return SongDanUserName;
		}

		public void setSongDanUserName(String songDanUserName) {
			SongDanUserName = songDanUserName;
		}

		public String getSongDanTime() {
			return SongDanTime;
		}

		public void setSongDanTime(String songDanTime) {
			SongDanTime = songDanTime;
		}

		public String getParentID() {
			return ParentID;
		}

		public void setParentID(String parentID) {
			ParentID = parentID;
		}

		public double getZheKouParam() {
			return ZheKouParam;
		}

		/**
		 * Takes int although the field and getter are double, so the getter only returns whole
		 * values that came through here.
		 */
		public void setZheKouParam(int zheKouParam) {
			ZheKouParam = zheKouParam;
		}

		public String getShiTeJiaParam() {
			return ShiTeJiaParam;
		}

		public void setShiTeJiaParam(String shiTeJiaParam) {
			ShiTeJiaParam = shiTeJiaParam;
		}

		public String getActivityParam() {
			return ActivityParam;
		}

		public void setActivityParam(String activityParam) {
			ActivityParam = activityParam;
		}

		public double getActivityTimes() {
			return ActivityTimes;
		}

		/**
		 * Int parameter widened into a double field, as with setActivityMode below.
		 */
		public void setActivityTimes(int activityTimes) {
			ActivityTimes = activityTimes;
		}

		public double getActivityMode() {
			return ActivityMode;
		}

		public void setActivityMode(int activityMode) {
			ActivityMode = activityMode;
		}

		/**
		 * Unlike the neighbouring activity fields, both getter and setter use double, so
		 * fractional prices pass through unchanged.
		 */
		public double getOriginPrice() {
			return OriginPrice;
		}

		public void setOriginPrice(double originPrice) {
			OriginPrice = originPrice;
		}

		public String getMemo7() {
			return Memo7;
		}

		public void setMemo7(String memo7) {
			Memo7 = memo7;
		}

		public String getMemo8() {
			return Memo8;
		}

		public void setMemo8(String memo8) {
			Memo8 = memo8;
		}

}
