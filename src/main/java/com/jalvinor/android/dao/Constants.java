/*
 * Holds shared string constants: five key names, three advertising identifiers, and two maps from
 * chapter numbers "1" to "81" to display titles. titleMapCn holds the titles in simplified
 * characters and titleMap the same titles in traditional characters, each title starting with its
 * own number and a period.
 */
package com.jalvinor.android.dao;

import java.util.HashMap;
import java.util.Map;

public class Constants {
	/**
	 * Each key's value is its own field name; changing a value changes the key that every caller
	 * reads and writes with it.
	 */
	public static final String FONT_COLOR = "FONT_COLOR";
	public static final String BACK_COLOR = "BACK_COLOR";
	public static final String TEXT_SIZE = "TEXT_SIZE";
	public static final String IS_NIGHT = "IS_NIGHT";
	public static final String LIGHT = "LIGHT";

	/**
	 * Application identifier, with a tilde between its two parts; the two ad unit ids below use a
	 * slash instead.
	 */
	public static final String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

	public static final String ADNO = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	/**
	 * A second ad unit, separate from ADNO, that shares its prefix before the slash.
	 */
	public static final String ADNO_INTER = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	/**
	 * Built by double-brace initialization: an anonymous HashMap subclass whose instance
	 * initializer puts every entry when Constants is loaded. final fixes only the reference, so
	 * callers can still put or remove entries, and every reader sees the change.
	 */
	public static final Map<String, String> titleMapCn = new HashMap<String, String>() {

		// HashMap is Serializable, so this anonymous subclass declares its own version id.
		private static final long serialVersionUID = 1L;

		{
			// Keys are decimal strings with no leading zeros, as String.valueOf produces in
			// CatalogActivity; a lookup with "01" or with an Integer returns null.
			put("1", "1. 道,可道,非恒道 ");
			put("2", "2. 天下皆知美之为美");
			put("3", "3. 不尚贤");
			put("4", "4. 道冲，而用之或不盈");
			put("5", "5. 天地不仁");
			put("6", "6. 谷神不死");
			put("7", "7. 天长地久");
			put("8", "8. 上善若水");
			put("9", "9. 持而盈之");
			put("10", "10. 载营魄抱一");
			put("11", "11. 三十辐共一毂");
			put("12", "12. 五色令人目盲");
			put("13", "13. 宠辱若惊");
			put("14", "14. 视之不见");
			put("15", "15. 古之善为道者");
			put("16", "16. 致虚极");
			put("17", "17. 太上，不知有之 ");
			put("18", "18. 大道废，有仁义");
			put("19", "19. 绝圣弃智");
			put("20", "20. 唯之与阿，相去几何");
			put("21", "21. 孔德之容");
			put("22", "22. 曲则全");
			put("23", "23. 希言自然");
			put("24", "24. 企者不立");
			put("25", "25. 有物混成");
			put("26", "26. 重为轻根");
			put("27", "27. 善行，无辙迹");
			put("28", "28. 知其雄");
			put("29", "29. 将欲取天下而为之");
			put("30", "30. 以道佐人主者");
			put("31", "31. 夫兵者，不祥之器");
			put("32", "32. 道常无名");
			put("33", "33. 知人者智");
			put("34", "34. 大道泛兮");
			put("35", "35. 执大象");
			put("36", "36. 将欲歙之");
			put("37", "37. 道恒无名，侯王若能守之");
			put("38", "38. 上德不德");
			put("39", "39. 昔之得一者");
			put("40", "40. 反者道之动");
			put("41", "41. 上士闻道");
			put("42", "42. 道生一");
			put("43", "43. 天下之至柔");
			put("44", "44. 名与身孰亲");
			put("45", "45. 大成若缺");
			put("46", "46. 天下有道");
			put("47", "47. 不出户，知天下");
			put("48", "48. 为学日益");
			put("49", "49. 圣人常无心");
			put("50", "50. 出生入死");
			put("51", "51. 道生之");
			put("52", "52. 天下有始");
			put("53", "53. 使我介然有知");
			put("54", "54. 善建者不拔");
			put("55", "55. 含「德」之厚");
			put("56", "56. 知者不言");
			put("57", "57. 以正治国");
			put("58", "58. 其政闷闷");
			put("59", "59. 治人事天");
			put("60", "60. 治大国，若烹小鲜");
			put("61", "61. 大国者下流");
			put("62", "62. 道者万物之奥");
			put("63", "63. 为无为");
			put("64", "64. 其安易持");
			put("65", "65. 古之善为道者");
			put("66", "66. 江海所以能为百谷王者");
			put("67", "67. 天下皆谓我道大");
			put("68", "68. 善为士者，不武");
			put("69", "69. 用兵有言");
			put("70", "70. 吾言甚易知");
			put("71", "71. 知不知");
			put("72", "72. 民不畏威");
			put("73", "73. 勇于敢则杀");
			put("74", "74. 民不畏死");
			put("75", "75. 民之饥");
			put("76", "76. 人之生也柔弱");
			put("77", "77. 天之道");
			put("78", "78. 天下莫柔弱于水");
			put("79", "79. 和大怨");
			put("80", "80. 小邦寡民");
			put("81", "81. 信言不美");
		}

	};

	/**
	 * Uses the same double-brace pattern and the same 81 keys as titleMapCn, so any key found in
	 * one map is found in the other; only the written form of the titles differs.
	 */
	public static final Map<String, String> titleMap = new HashMap<String, String>() {

		private static final long serialVersionUID = 1L;

		{
			put("1", "1. 道,可道,非恆道 ");
			put("2", "2. 天下皆知美之為美");
			put("3", "3. 不尚賢");
			put("4", "4. 道沖，而用之或不盈");
			put("5", "5. 天地不仁");
			put("6", "6. 穀神不死");
			put("7", "7. 天長地久");
			put("8", "8. 上善若水");
			put("9", "9. 持而盈之");
			put("10", "10. 載營魄抱一");
			put("11", "11. 三十輻共一轂");
			put("12", "12. 五色令人目盲");
			put("13", "13. 寵辱若驚");
			put("14", "14. 視之不見");
			put("15", "15. 古之善為道者");
			put("16", "16. 致虛極");
			put("17", "17. 太上，不知有之 ");
			put("18", "18. 大道廢，有仁義");
			put("19", "19. 絕聖棄智");
			put("20", "20. 唯之與阿，相去幾何");
			put("21", "21. 孔德之容");
			put("22", "22. 曲則全");
			put("23", "23. 希言自然");
			put("24", "24. 企者不立");
			put("25", "25. 有物混成");
			put("26", "26. 重為輕根");
			put("27", "27. 善行，無轍跡");
			put("28", "28. 知其雄");
			put("29", "29. 將欲取天下而為之");
			put("30", "30. 以道佐人主者");
			put("31", "31. 夫兵者，不祥之器");
			put("32", "32. 道常無名");
			put("33", "33. 知人者智");
			put("34", "34. 大道泛兮");
			put("35", "35. 執大象");
			put("36", "36. 將欲歙之");
			put("37", "37. 道恆無名，侯王若能守之");
			put("38", "38. 上德不德");
			put("39", "39. 昔之得一者");
			put("40", "40. 反者道之動");
			put("41", "41. 上士聞道");
			put("42", "42. 道生一");
			put("43", "43. 天下之至柔");
			put("44", "44. 名與身孰親");
			put("45", "45. 大成若缺");
			put("46", "46. 天下有道");
			put("47", "47. 不出戶，知天下");
			put("48", "48. 為學日益");
			put("49", "49. 聖人常無心");
			put("50", "50. 出生入死");
			put("51", "51. 道生之");
			put("52", "52. 天下有始");
			put("53", "53. 使我介然有知");
			put("54", "54. 善建者不拔");
			put("55", "55. 含「德」之厚");
			put("56", "56. 知者不言");
			put("57", "57. 以正治國");
			put("58", "58. 其政悶悶");
			put("59", "59. 治人事天");
			put("60", "60. 治大國，若烹小鮮");
			put("61", "61. 大國者下流");
			put("62", "62. 道者萬物之奧");
			put("63", "63. 為無為");
			put("64", "64. 其安易持");
			put("65", "65. 古之善為道者");
			put("66", "66. 江海所以能為百穀王者");
			put("67", "67. 天下皆謂我道大");
			put("68", "68. 善為士者，不武");
			put("69", "69. 用兵有言");
			put("70", "70. 吾言甚易知");
			put("71", "71. 知不知");
			put("72", "72. 民不畏威");
			put("73", "73. 勇於敢則殺");
			put("74", "74. 民不畏死");
			put("75", "75. 民之饑");
			put("76", "76. 人之生也柔弱");
			put("77", "77. 天之道");
			put("78", "78. 天下莫柔弱於水");
			put("79", "79. 和大怨");
			put("80", "80. 小邦寡民");
			// Key "81" is the last entry, and there is no key "0" or "82", so get returns null for
			// any number outside 1 to 81.
			put("81", "81. 信言不美");
		}

	};

}
