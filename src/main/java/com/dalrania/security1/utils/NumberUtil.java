/*
 * Formats numbers as display strings. The money helpers parse a string, use 0 when parsing fails,
 * round with BigDecimal HALF_UP, and then return the full value, the value with trailing zeros
 * removed, or only its integer or decimal part. Other helpers shorten large values with 万 or 亿 and
 * cap counts at "999+".
 */
package com.dalrania.security1.utils;

import com.dalrania.base.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字相关的辅助类
 *
 */
public class NumberUtil {

	public NumberUtil() {
	}

	/**
	 * 保留一位小数
	 *
	 * @param dou
	 * @return
	 */
	public static String doubleOne(double dou) {
		try {
			// "#0.0" always keeps one integer digit and one decimal, so 0.25 becomes "0.3".
			DecimalFormat df = new DecimalFormat("#0.0");
			df.setRoundingMode(RoundingMode.HALF_UP);
			return df.format(dou);
		} catch (Exception e) {
			return null;
		}
	}


	/**
	 * 保留2位小数
	 *
	 * @param money
	 */
	public static String money(String money) {
		double dou;
		try {
			// Any parse failure, including null, falls back to 0, so "abc" returns "0.00".
			dou = Double.valueOf(money);
		} catch (Exception e) {
			dou = 0.00;
		}
		// BigDecimal.valueOf(double) uses the decimal text of the value, so the rounding below works
		// on that text rather than on the exact binary value.
		BigDecimal bigDecimal = BigDecimal.valueOf(dou);
		// "3" becomes "3.00", because setScale(2) always keeps two decimals.
		bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);       //四舍五入
		return bigDecimal.toString();
	}
	/**
	 * 保留2位小数，去小数点后面的无效0
	 *
	 * @param money
	 */
	public static String moneyNoZero(String money) {
		double dou;
		try {
			dou = Double.valueOf(money);
		} catch (Exception e) {
			dou = 0.00;
		}
		BigDecimal bigDecimal = BigDecimal.valueOf(dou);
		bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);       //四舍五入
		String str = bigDecimal.toString();
		// After setScale(2) the text always has a point. "abc" turns into "0.00", loses its
		// trailing zeros and then the bare point, and ends as "0".
		if (str.indexOf(".") > 0) {
		//正则表达
		// 式：0+表示：一个或多个0，?表示：非贪婪匹配，$表示结尾
		str = str.replaceAll("0+?$", "");//去掉无意义的零
		//如[10.20100]->[10.201]  [10.000]->[10.]
		str = str.replaceAll("[.]$", ""); //如果尾数没有了.则去掉尾

		}
		return str;
	}
	/**
	 * 保留2位小数后的整数部分
	 *
	 * @param money
	 */
	public static String setMoney(String money) {
		double dou;
		try {
			dou = Double.valueOf(money);
		} catch (Exception e) {
			dou = 0.00;
		}
		// new BigDecimal(double) works on the exact binary value, not on the decimal text as
		// BigDecimal.valueOf does above. "12.3" gives "12.30", and this method returns "12".
		BigDecimal bigDecimal = new BigDecimal(dou);
		bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);       //四舍五入
		String setMoeny[]=bigDecimal.toString().split("\\.");//小数点为特殊字符
		return setMoeny[0];
	}
	/**
	 * 保留2位小数后的小数部分
	 *
	 * @param money
	 */
	public static String setMoney_(String money) {
		double dou;
		try {
			dou = Double.valueOf(money);
		} catch (Exception e) {
			dou = 0.00;
		}
		BigDecimal bigDecimal = new BigDecimal(dou);
		bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);       //四舍五入
		String setMoeny[]=bigDecimal.toString().split("\\.");//小数点为特殊字符
		// Index 1 holds the two decimals. "12.3" gives "30", and "1.005" gives "00", because its
		// binary value is just below 1.005.
		return setMoeny[1];
	}

	/**
	 * 保留一位小数后的小数部分
	 *
	 * @param money
	 */
	public static String setMoneyOne_(String money) {
		double dou;
		try {
			dou = Double.valueOf(money);
		} catch (Exception e) {
			dou = 0.00;
		}
		BigDecimal bigDecimal = new BigDecimal(dou);
		bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);       //四舍五入
		String setMoeny[]=bigDecimal.toString().split("\\.");//小数点为特殊字符
		// Rounds to one decimal and returns that digit, so "2.25" becomes 2.3 and the method
		// returns "3".
		return setMoeny[1];
	}

	//转换为万 ：大于10W，换算成万
	public static String moneyToWan(double money) {
		String str;
		// Only values strictly above 100000 are turned into 万; 100000 itself takes the else
		// branch. For example, 123456 is divided to 12.3456 and cut down to "12万".
		if (money > (10 * 10000)) {
			DecimalFormat df = new DecimalFormat("######0");
			df.setRoundingMode(RoundingMode.DOWN);
			Float m = Float.valueOf(money / 10000 + "");
			str = df.format(m) + "万";
		} else {
			DecimalFormat df = new DecimalFormat("######0.00");
			df.setRoundingMode(RoundingMode.HALF_UP);
			// The value goes through a float before formatting, so 1234.567 is shown as "1234.57".
			Float m = Float.valueOf(money  + "");
			str = df.format(m);
		}
		return str;
	}
	//格式化数量显示
	public static String formatNum(String num, Boolean flag) {
		StringBuffer sbf = new StringBuffer();
		// Null or empty text gives "0", and a null flag counts as false. Text that is not a number
		// makes new BigDecimal throw, and that exception is not caught here.
		if(StringUtil.isNullOrEmpty(num)){
			return "0";
		}
		if(flag == null){
			flag = false;
		}
		final BigDecimal bd1000 = new BigDecimal("1000");
		final BigDecimal bd10000 = new BigDecimal("10000");
		final BigDecimal bd100000000 = new BigDecimal("100000000");
		BigDecimal num_ = new BigDecimal(num);
		if (flag) {
			// With the flag set, anything from 1000 up becomes "999+". Anything smaller comes back
			// as the original string, so "12.50" stays "12.50".
			if(num_.compareTo(bd1000) == 0 ||num_.compareTo(bd1000) == 1){
				return "999+";
			} else{
				return num;
			}
		}else{
			String wan = "",yi = "";
			if (num_.compareTo(bd10000) == -1) {
				sbf.append(num_.toString());
			} else if( (num_.compareTo(bd10000) == 0 && num_.compareTo(bd10000) == 1) || num_.compareTo(bd100000000) == -1){
				// From 10000 up to below 100000000, the value is divided by 10000 and cut to two
				// decimals without rounding up, so "123456" gives "12.34万".
				wan = num_.divide(bd10000, 2, RoundingMode.DOWN).toString();
				yi = "万";
			} else if (num_.compareTo(bd100000000) == 0 || num_.compareTo(bd100000000) == 1) {
				// "250000000" gives "2.50亿".
				wan = num_.divide(bd100000000, 2, RoundingMode.DOWN).toString();
				yi = "亿";
			}
			if(!"".equals(wan)){
				sbf.append(wan);
				sbf.append(yi);
			}
		}
		if(sbf.length() == 0){
			return "0";
		}
		return  sbf.toString();
	}

}
