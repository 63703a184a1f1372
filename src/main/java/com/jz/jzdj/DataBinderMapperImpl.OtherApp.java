/*
 * Declares the dense layout codes 1 through 263 as int constants, together with a SparseIntArray
 * sized for that many entries that pairs layout resource ids with those codes. The numbers, not
 * the names, carry the meaning. A mapper that groups codes the way getDataBinder does in
 * DataBinderMapperImpl.java picks a creation method by (code - 1) / 50, so a code's value decides
 * which block of fifty handles it. Every member is static, so callers read the constants and the
 * table through the class name.
 */
package com.jz.jzdj;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds only static final fields, so no instance is needed to read them. The int constants are
 * compile-time constants, which lets a switch use them directly as case labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. A lookup result of 0 can then only mean that the resource id is not a layout known here;
   * a real code of 0 could not be told apart from that miss.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Values rise by exactly 1 from here to 263, with no gaps and no repeats, so the highest value
   * equals the number of layouts and the capacity passed to layoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 2;

  public static final int LAYOUT_ACTIVITYADDITEM = 3;

  public static final int LAYOUT_ACTIVITYCANCELACCOUNT = 4;

  public static final int LAYOUT_ACTIVITYCHANGEICON = 5;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  public static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  public static final int LAYOUT_ACTIVITYCHANGEUSERNAME = 8;

  public static final int LAYOUT_ACTIVITYCHOOSEPROPLANCATEGORY = 9;

  public static final int LAYOUT_ACTIVITYCONFIRMPASSWORD = 10;

  public static final int LAYOUT_ACTIVITYCREATEPASSWORD = 11;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  public static final int LAYOUT_ACTIVITYFILEDETAIL = 13;

  public static final int LAYOUT_ACTIVITYFILEIMPORT = 14;

  public static final int LAYOUT_ACTIVITYFILEPOOL = 15;

  public static final int LAYOUT_ACTIVITYFORGETPASSWORD = 16;

  public static final int LAYOUT_ACTIVITYGROUPMEMBER = 17;

  public static final int LAYOUT_ACTIVITYGROUPMESSAGE = 18;

  public static final int LAYOUT_ACTIVITYGROUPSETTING = 19;

  public static final int LAYOUT_ACTIVITYHISTORICALRECORD = 20;

  /**
   * The named constants run in the alphabetical order of their names, prefix first. Adding a
   * layout whose name sorts into the middle would move every later value up by one, and any switch
   * or lookup table that stores these numbers would have to move with it.
   */
  public static final int LAYOUT_ACTIVITYLABELSELECTION = 21;

  public static final int LAYOUT_ACTIVITYLIVINGPURCHASEPLAN = 22;

  public static final int LAYOUT_ACTIVITYLIVINGPURCHASESHOPPINGDETAIL = 23;

  public static final int LAYOUT_ACTIVITYLOGIN = 24;

  public static final int LAYOUT_ACTIVITYMACHINEROOMCHOOSELABEL = 25;

  public static final int LAYOUT_ACTIVITYMACHINEROOMFORWARD = 26;

  public static final int LAYOUT_ACTIVITYMACHINEROOMOCCUPANCY = 27;

  public static final int LAYOUT_ACTIVITYMACHINEROOMSCENE = 28;

  public static final int LAYOUT_ACTIVITYMACHINEROOMSTORE = 29;

  public static final int LAYOUT_ACTIVITYMACHINEROOMSTORERANKING = 30;

  public static final int LAYOUT_ACTIVITYMAIN = 31;

  public static final int LAYOUT_ACTIVITYMATERIALAPPLY = 32;

  public static final int LAYOUT_ACTIVITYMATERIALENTRY = 33;

  public static final int LAYOUT_ACTIVITYMESSAGECONFIG = 34;

  /**
   * Several names share a long stem and differ only in a suffix, as with MESSAGECONFIG at 34 and
   * its variants at 35 to 38. Each one is still a separate layout with its own code, and the names
   * must stay distinct because two fields with the same name in one class do not compile.
   */
  public static final int LAYOUT_ACTIVITYMESSAGECONFIGDIALOG = 35;

  public static final int LAYOUT_ACTIVITYMESSAGECONFIGRESULT = 36;

  public static final int LAYOUT_ACTIVITYMESSAGECONFIGWHATSAPPMODILETEXTLINK = 37;

  public static final int LAYOUT_ACTIVITYMESSAGESINGLECONFIG = 38;

  public static final int LAYOUT_ACTIVITYMONTHLYINCOME = 39;

  public static final int LAYOUT_ACTIVITYMYPROPLANLIST = 40;

  public static final int LAYOUT_ACTIVITYNOTICESNOTGROUPMESSAGE = 41;

  public static final int LAYOUT_ACTIVITYNOTICESSETTRIGGERINGCONDITIONS = 42;

  public static final int LAYOUT_ACTIVITYNUMBERYCANCEL = 43;

  public static final int LAYOUT_ACTIVITYNUMBERYDERIVATIVE = 44;

  public static final int LAYOUT_ACTIVITYNUMBERYGENERATE = 45;

  public static final int LAYOUT_ACTIVITYNUMBERYGENERATEULTRASONICDIALOG = 46;

  public static final int LAYOUT_ACTIVITYNUMBERYMANAGE = 47;

  public static final int LAYOUT_ACTIVITYNUMBERYPRIVATENUMBER = 48;

  public static final int LAYOUT_ACTIVITYPROPLANDETAIL = 49;

  /**
   * Code 50 is the last code of the first block of fifty: (50 - 1) / 50 = 0. Dividing without the
   * subtraction would give 50 / 50 = 1 and move it into the second block, so the offset of 1 has
   * to stay in the grouping formula.
   */
  public static final int LAYOUT_ACTIVITYREGISTER = 50;

  /**
   * Code 51 opens the second block, because (51 - 1) / 50 = 1. Codes 51 to 100 share that block,
   * and a new block starts every fifty codes after that.
   */
  public static final int LAYOUT_ACTIVITYRENEWAL = 51;

  public static final int LAYOUT_ACTIVITYSCHEDULE = 52;

  public static final int LAYOUT_ACTIVITYSCHEDULEALARM = 53;

  public static final int LAYOUT_ACTIVITYSCHEDULEWEEK = 54;

  public static final int LAYOUT_ACTIVITYSCHEDULEWEEKRESULT = 55;

  public static final int LAYOUT_ACTIVITYSCHEDULING = 56;

  public static final int LAYOUT_ACTIVITYSCHEDULINGRESULT = 57;

  /**
   * DIALOG-prefixed names start here and end at 79. The grouping by prefix comes only from the
   * alphabetical order, and the block boundaries at 50, 100 and 150 cut across these prefix runs.
   */
  public static final int LAYOUT_DIALOGLIVINGPURCHASENUMBERRANGE = 58;

  public static final int LAYOUT_DIALOGLIVINGPURCHASEPRICERANGE = 59;

  public static final int LAYOUT_DIALOGLOADING = 60;

  public static final int LAYOUT_DIALOGMATERIALEXPORT = 61;

  public static final int LAYOUT_DIALOGMESSAGECONFIGCOMMON = 62;

  public static final int LAYOUT_DIALOGMESSAGECONFIGCONTENTUPDATEMODE = 63;

  public static final int LAYOUT_DIALOGMESSAGECONFIGEXAMPLE = 64;

  public static final int LAYOUT_DIALOGMESSAGECONFIGHUMNAMESETRESULT = 65;

  public static final int LAYOUT_DIALOGMESSAGECONFIGIMPORTEXPORT = 66;

  public static final int LAYOUT_DIALOGMESSAGECONFIGINTERVAL = 67;

  public static final int LAYOUT_DIALOGMESSAGECONFIGMODULELIST = 68;

  public static final int LAYOUT_DIALOGMESSAGECONFIGOPERATION = 69;

  public static final int LAYOUT_DIALOGMESSAGECONFIGOPERATIONLIST = 70;

  public static final int LAYOUT_DIALOGMESSAGECONFIGTAGMANAGE = 71;

  public static final int LAYOUT_DIALOGMESSAGECONFIGTIME = 72;

  public static final int LAYOUT_DIALOGNOVIP = 73;

  public static final int LAYOUT_DIALOGPROPLANBUYNOTICE = 74;

  public static final int LAYOUT_DIALOGSCHEDULEWEEKEVERYDAY = 75;

  public static final int LAYOUT_DIALOGSCHEDULINGALARM = 76;

  public static final int LAYOUT_DIALOGSOFTKEYBOARD = 77;

  public static final int LAYOUT_DIALOGSPECIFICCALENDAR = 78;

  public static final int LAYOUT_DIALOGTRIGGERMESSAGELIST = 79;

  /**
   * FRAGMENT-prefixed codes run from 80 to 129, across the boundary between the second block
   * (51–100) and the third (101–150). The layouts that share one prefix are therefore handled by
   * two different groups.
   */
  public static final int LAYOUT_FRAGMENTCASHWITHDRAWALDETAIL = 80;

  public static final int LAYOUT_FRAGMENTCASHWITHDRAWALFINALE = 81;

  public static final int LAYOUT_FRAGMENTCASHWITHDRAWALREVIEWED = 82;

  public static final int LAYOUT_FRAGMENTCASHWITHDRAWALTOBEAUDITED = 83;

  public static final int LAYOUT_FRAGMENTCHOOSEFRIENDSGROUP = 84;

  public static final int LAYOUT_FRAGMENTCONTRIBUTIONDETAIL = 85;

  public static final int LAYOUT_FRAGMENTCONTRIBUTIONFINALE = 86;

  public static final int LAYOUT_FRAGMENTCONTRIBUTIONRANKING = 87;

  public static final int LAYOUT_FRAGMENTCONTRIBUTIONREVIEWED = 88;

  public static final int LAYOUT_FRAGMENTCYCLEWEEKEVERYDAY = 89;

  public static final int LAYOUT_FRAGMENTFILELIBRARYALL = 90;

  public static final int LAYOUT_FRAGMENTFILELIBRARYPHOTO = 91;

  public static final int LAYOUT_FRAGMENTGROUPUPDATE = 92;

  public static final int LAYOUT_FRAGMENTINCOMESTATUS = 93;

  public static final int LAYOUT_FRAGMENTINCOMETYPE = 94;

  public static final int LAYOUT_FRAGMENTLEFTSLIDEEDIT = 95;

  public static final int LAYOUT_FRAGMENTLIVINGPURCHASEDETAIL = 96;

  public static final int LAYOUT_FRAGMENTLIVINGPURCHASESHOPPINGDETAILQR = 97;

  public static final int LAYOUT_FRAGMENTMATERIALLEFTSLIDEEDIT = 98;

  public static final int LAYOUT_FRAGMENTMATERIALLIBRARY = 99;

  public static final int LAYOUT_FRAGMENTMATERIALLIBRARYCOMPLETE = 100;

  /**
   * (101 - 1) / 50 = 2, so the third block begins here and runs to 150.
   */
  public static final int LAYOUT_FRAGMENTMATERIALLIBRARYTODO = 101;

  public static final int LAYOUT_FRAGMENTMESSAGELEFTSLIDEEDITRECEIVED = 102;

  public static final int LAYOUT_FRAGMENTMESSAGELEFTSLIDEEDITSENT = 103;

  public static final int LAYOUT_FRAGMENTMNEMONICPOPUPCHOOSEFRIENDSFRIEND = 104;

  public static final int LAYOUT_FRAGMENTMNEMONICPOPUPCHOOSEFRIENDSGROUP = 105;

  public static final int LAYOUT_FRAGMENTMNEMONICPOPUPCHOOSEPUBLICGROUP = 106;

  public static final int LAYOUT_FRAGMENTMYCFRIENDLIST = 107;

  public static final int LAYOUT_FRAGMENTMYMATERIALLIBRARY = 108;

  public static final int LAYOUT_FRAGMENTMYPROPLANLIST = 109;

  public static final int LAYOUT_FRAGMENTNECESSARYFILES = 110;

  public static final int LAYOUT_FRAGMENTOFFICIALMATERIALLIBRARY = 111;

  public static final int LAYOUT_FRAGMENTONHANDASSETS = 112;

  public static final int LAYOUT_FRAGMENTONLINEASSETS = 113;

  public static final int LAYOUT_FRAGMENTOTHERCONSUMPTION = 114;

  public static final int LAYOUT_FRAGMENTPROPLANLEFTSLIDEEDIT = 115;

  public static final int LAYOUT_FRAGMENTRCGROUPFRIENDS = 116;

  public static final int LAYOUT_FRAGMENTRCGROUPPUBLICNUMBERS = 117;

  public static final int LAYOUT_FRAGMENTRCSEARCH = 118;

  public static final int LAYOUT_FRAGMENTRCSEARCHRESULT = 119;

  public static final int LAYOUT_FRAGMENTRECYCLERBINALL = 120;

  public static final int LAYOUT_FRAGMENTRECYCLERBINPHOTO = 121;

  public static final int LAYOUT_FRAGMENTSLAPPWIPPERTENDERINGSELECTPUBLICGROUP = 122;

  public static final int LAYOUT_FRAGMENTTRIGGERMESSAGE = 123;

  public static final int LAYOUT_FRAGMENTUNAVAILABLEASSETS = 124;

  public static final int LAYOUT_FRAGMENTUNRELEASED = 125;

  public static final int LAYOUT_FRAGMENTVIDEOS = 126;

  public static final int LAYOUT_FRAGMENTWAITINCOME = 127;

  public static final int LAYOUT_FRAGMENTWHATSAPPTENDERBIDDINGLEVEL = 128;

  public static final int LAYOUT_FRAGMENTWHATSAPPWORKHISTORY = 129;

  /**
   * Names with the GROUP prefix take 130 to 141, and names with the ITEM prefix take 142 to 146.
   * From 147 on, each constant's name carries only its value.
   */
  public static final int LAYOUT_GROUPATROOMITEMVPROPLANCHOOSE = 130;

  public static final int LAYOUT_GROUPATROOMITEMVPROPLANCHOOSESEARCH = 131;

  public static final int LAYOUT_GROUPATROOMITEMVPROPLANDETAILCOMMENT = 132;

  public static final int LAYOUT_GROUPATROOMITEMVPROPLANDETAILPRIVATECONSULTATION = 133;

  public static final int LAYOUT_GROUPATROOMITEMVPROPLANDETAILTARGET = 134;

  public static final int LAYOUT_GROUPATROOMITEMVPROPLANLEFTSLIDEEDIT = 135;

  public static final int LAYOUT_GROUPATROOMITEMVTHEMELIST = 136;

  public static final int LAYOUT_GROUPATROOMITEMVTREELIST = 137;

  public static final int LAYOUT_GROUPCONTACTSLISTFRIEND = 138;

  public static final int LAYOUT_GROUPITEMDIALOGPROPLANCHOOSETAB = 139;

  public static final int LAYOUT_GROUPITEMDIALOGPROPLANLIST = 140;

  public static final int LAYOUT_GROUPITEMMNEMONICGROUP = 141;

  public static final int LAYOUT_ITEMGENERATETAG = 142;

  public static final int LAYOUT_ITEMMATERIALVIEWPAGER = 143;

  public static final int LAYOUT_ITEMSEARCHPROPLANCONTENT = 144;

  public static final int LAYOUT_ITEMTREELISTVRTREECATEGORY = 145;

  public static final int LAYOUT_ITEMTREELISTVRTREECATEGORYNOCHILD = 146;

  /**
   * From here to 263, each constant is named by its own value, so the name does not say which
   * layout the code belongs to. To find the layout, look up which resource id layoutIdLookup pairs
   * with the code.
   */
  public static final int LAYOUT_147 = 147;

  public static final int LAYOUT_148 = 148;

  public static final int LAYOUT_149 = 149;

  public static final int LAYOUT_150 = 150;

  /**
   * (151 - 1) / 50 = 3, the fourth block. Any code changed from here on must stay inside the block
   * whose creation method holds its case.
   */
  public static final int LAYOUT_151 = 151;

  public static final int LAYOUT_152 = 152;

  public static final int LAYOUT_153 = 153;

  public static final int LAYOUT_154 = 154;

  public static final int LAYOUT_155 = 155;

  public static final int LAYOUT_156 = 156;

  public static final int LAYOUT_157 = 157;

  public static final int LAYOUT_158 = 158;

  public static final int LAYOUT_159 = 159;

  public static final int LAYOUT_160 = 160;

  public static final int LAYOUT_161 = 161;

  public static final int LAYOUT_162 = 162;

  public static final int LAYOUT_163 = 163;

  public static final int LAYOUT_164 = 164;

  public static final int LAYOUT_165 = 165;

  public static final int LAYOUT_166 = 166;

  public static final int LAYOUT_167 = 167;

  public static final int LAYOUT_168 = 168;

  public static final int LAYOUT_169 = 169;

  public static final int LAYOUT_170 = 170;

  public static final int LAYOUT_171 = 171;

  public static final int LAYOUT_172 = 172;

  public static final int LAYOUT_173 = 173;

  public static final int LAYOUT_174 = 174;

  public static final int LAYOUT_175 = 175;

  public static final int LAYOUT_176 = 176;

  public static final int LAYOUT_177 = 177;

  public static final int LAYOUT_178 = 178;

  public static final int LAYOUT_179 = 179;

  public static final int LAYOUT_180 = 180;

  public static final int LAYOUT_181 = 181;

  public static final int LAYOUT_182 = 182;

  public static final int LAYOUT_183 = 183;

  public static final int LAYOUT_184 = 184;

  public static final int LAYOUT_185 = 185;

  public static final int LAYOUT_186 = 186;

  public static final int LAYOUT_187 = 187;

  public static final int LAYOUT_188 = 188;

  public static final int LAYOUT_189 = 189;

  public static final int LAYOUT_190 = 190;

  public static final int LAYOUT_191 = 191;

  public static final int LAYOUT_192 = 192;

  public static final int LAYOUT_193 = 193;

  public static final int LAYOUT_194 = 194;

  public static final int LAYOUT_195 = 195;

  public static final int LAYOUT_196 = 196;

  public static final int LAYOUT_197 = 197;

  public static final int LAYOUT_198 = 198;

  public static final int LAYOUT_199 = 199;

  public static final int LAYOUT_200 = 200;

  /**
   * (201 - 1) / 50 = 4, the fifth block, which runs to 250.
   */
  public static final int LAYOUT_201 = 201;

  public static final int LAYOUT_202 = 202;

  public static final int LAYOUT_203 = 203;

  public static final int LAYOUT_204 = 204;

  public static final int LAYOUT_205 = 205;

  public static final int LAYOUT_206 = 206;

  public static final int LAYOUT_207 = 207;

  public static final int LAYOUT_208 = 208;

  public static final int LAYOUT_209 = 209;

  public static final int LAYOUT_210 = 210;

  public static final int LAYOUT_211 = 211;

  public static final int LAYOUT_212 = 212;

  public static final int LAYOUT_213 = 213;

  public static final int LAYOUT_214 = 214;

  public static final int LAYOUT_215 = 215;

  public static final int LAYOUT_216 = 216;

  public static final int LAYOUT_217 = 217;

  public static final int LAYOUT_218 = 218;

  public static final int LAYOUT_219 = 219;

  public static final int LAYOUT_220 = 220;

  public static final int LAYOUT_221 = 221;

  public static final int LAYOUT_222 = 222;

  public static final int LAYOUT_223 = 223;

  public static final int LAYOUT_224 = 224;

  public static final int LAYOUT_225 = 225;

  public static final int LAYOUT_226 = 226;

  public static final int LAYOUT_227 = 227;

  public static final int LAYOUT_228 = 228;

  public static final int LAYOUT_229 = 229;

  public static final int LAYOUT_230 = 230;

  public static final int LAYOUT_231 = 231;

  public static final int LAYOUT_232 = 232;

  public static final int LAYOUT_233 = 233;

  public static final int LAYOUT_234 = 234;

  public static final int LAYOUT_235 = 235;

  public static final int LAYOUT_236 = 236;

  public static final int LAYOUT_237 = 237;

  public static final int LAYOUT_238 = 238;

  public static final int LAYOUT_239 = 239;

  public static final int LAYOUT_240 = 240;

  public static final int LAYOUT_241 = 241;

  public static final int LAYOUT_242 = 242;

  public static final int LAYOUT_243 = 243;

  public static final int LAYOUT_244 = 244;

  public static final int LAYOUT_245 = 245;

  public static final int LAYOUT_246 = 246;

  public static final int LAYOUT_247 = 247;

  public static final int LAYOUT_248 = 248;

  public static final int LAYOUT_249 = 249;

  public static final int LAYOUT_250 = 250;

  /**
   * (251 - 1) / 50 = 5. The sixth and last block starts here and holds only the thirteen codes 251
   * to 263.
   */
  public static final int LAYOUT_251 = 251;

  public static final int LAYOUT_252 = 252;

  public static final int LAYOUT_253 = 253;

  public static final int LAYOUT_254 = 254;

  public static final int LAYOUT_255 = 255;

  public static final int LAYOUT_256 = 256;

  public static final int LAYOUT_257 = 257;

  public static final int LAYOUT_258 = 258;

  public static final int LAYOUT_259 = 259;

  public static final int LAYOUT_260 = 260;

  public static final int LAYOUT_261 = 261;

  public static final int LAYOUT_262 = 262;

  /**
   * This is the highest code. 263 equals both the number of constants above and the initial
   * capacity given to layoutIdLookup, so a table with one entry per code does not have to grow
   * while it is filled. A new layout would need the code 264 and a larger capacity.
   */
  public static final int LAYOUT_263 = 263;

  // Maps layout resource ids to the layout constants above.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(263);
}
