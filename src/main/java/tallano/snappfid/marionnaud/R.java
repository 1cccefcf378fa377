package tallano.snappfid.marionnaud;

public final class R {

	public static final class anim {

		public static final int alpha = 2130968576;

		public static final int fade = 2130968577;

		public static final int fadein = 2130968578;

		public static final int fadeout = 2130968579;

		public static final int rotate = 2130968580;

	}

	public static final class array {

		public static final int SpinnerCivility = 2131492864;

	}

	public static final class attr {

		public static final int font_bttoun = 2130771971;

		public static final int font_edit = 2130771970;

		public static final int font_text = 2130771968;

		public static final int img_height = 2130771975;

		public static final int img_off = 2130771973;

		public static final int img_on = 2130771972;

		public static final int img_width = 2130771974;

		public static final int order = 2130771981;

		public static final int rotation = 2130771969;

		public static final int text = 2130771976;

		public static final int text_color = 2130771978;

		public static final int text_gravity = 2130771980;

		public static final int text_padding_bottom = 2130771985;

		public static final int text_padding_left = 2130771982;

		public static final int text_padding_right = 2130771984;

		public static final int text_padding_top = 2130771983;

		public static final int text_size = 2130771979;

		public static final int text_style = 2130771977;

	}

	public static final class color {

		public static final int btn_color = 2131230721;

		public static final int colorBackground = 2131230725;

		public static final int colorBackgroundWebView = 2131230724;

		public static final int colorBlack = 2131230730;

		public static final int colorBlackBackgroundDialog = 2131230720;

		public static final int colorGrisTransparent = 2131230727;

		public static final int colorMarron = 2131230726;

		public static final int colorSplash = 2131230729;

		public static final int colorTransparent = 2131230738;

		public static final int colorVioletLight = 2131230723;

		public static final int colorYellow = 2131230728;

		public static final int colorblue = 2131230732;

		public static final int colorblueDark = 2131230733;

		public static final int colorblueLight = 2131230734;

		public static final int colorblueLightLight = 2131230735;

		public static final int colorblueTransparent = 2131230737;

		public static final int colorgray = 2131230731;

		public static final int colorred = 2131230736;

		public static final int colorviolet = 2131230722;

		public static final int colorwhite = 2131230739;

		public static final int possible_result_points = 2131230740;

		public static final int result_image_border = 2131230741;

		public static final int result_points = 2131230742;

		public static final int result_view = 2131230743;

		public static final int viewfinder_frame = 2131230744;

		public static final int viewfinder_laser = 2131230745;

		public static final int viewfinder_mask = 2131230746;

	}

	public static final class dimen {

		public static final int DIP0 = 2131361805;

		public static final int DIP1 = 2131361806;

		public static final int DIP10 = 2131361815;

		public static final int DIP100 = 2131361905;

		public static final int DIP101 = 2131361906;

		public static final int DIP102 = 2131361907;

		public static final int DIP103 = 2131361908;

		public static final int DIP104 = 2131361909;

		public static final int DIP105 = 2131361910;

		public static final int DIP106 = 2131361911;

		public static final int DIP107 = 2131361912;

		public static final int DIP108 = 2131361913;

		public static final int DIP109 = 2131361914;

		public static final int DIP11 = 2131361816;

		public static final int DIP110 = 2131361915;

		public static final int DIP111 = 2131361916;

		public static final int DIP112 = 2131361917;

		public static final int DIP113 = 2131361918;

		public static final int DIP114 = 2131361919;

		public static final int DIP115 = 2131361920;

		public static final int DIP116 = 2131361921;

		public static final int DIP117 = 2131361922;

		public static final int DIP118 = 2131361923;

		public static final int DIP119 = 2131361924;

		public static final int DIP12 = 2131361817;

		public static final int DIP120 = 2131361925;

		public static final int DIP121 = 2131361926;

		public static final int DIP122 = 2131361927;

		public static final int DIP123 = 2131361928;

		public static final int DIP124 = 2131361929;

		public static final int DIP125 = 2131361930;

		public static final int DIP126 = 2131361931;

		public static final int DIP127 = 2131361932;

		public static final int DIP128 = 2131361933;

		public static final int DIP129 = 2131361934;

		public static final int DIP13 = 2131361818;

		public static final int DIP130 = 2131361935;

		public static final int DIP131 = 2131361936;

		public static final int DIP132 = 2131361937;

		public static final int DIP133 = 2131361938;

		public static final int DIP134 = 2131361939;

		public static final int DIP135 = 2131361940;

		public static final int DIP136 = 2131361941;

		public static final int DIP137 = 2131361942;

		public static final int DIP138 = 2131361943;

		public static final int DIP139 = 2131361944;

		public static final int DIP14 = 2131361819;

		public static final int DIP140 = 2131361945;

		public static final int DIP141 = 2131361946;

		public static final int DIP142 = 2131361947;

		public static final int DIP143 = 2131361948;

		public static final int DIP144 = 2131361949;

		public static final int DIP145 = 2131361950;

		public static final int DIP146 = 2131361951;

		public static final int DIP147 = 2131361952;

		public static final int DIP148 = 2131361953;

		public static final int DIP149 = 2131361954;

		public static final int DIP15 = 2131361820;

		public static final int DIP150 = 2131361955;

		public static final int DIP151 = 2131361956;

		public static final int DIP152 = 2131361957;

		public static final int DIP153 = 2131361958;

		public static final int DIP154 = 2131361959;

		public static final int DIP155 = 2131361960;

		public static final int DIP156 = 2131361961;

		public static final int DIP157 = 2131361962;

		public static final int DIP158 = 2131361963;

		public static final int DIP159 = 2131361964;

		public static final int DIP16 = 2131361821;

		public static final int DIP160 = 2131361965;

		public static final int DIP161 = 2131361966;

		public static final int DIP162 = 2131361967;

		public static final int DIP163 = 2131361968;

		public static final int DIP164 = 2131361969;

		public static final int DIP165 = 2131361970;

		public static final int DIP166 = 2131361971;

		public static final int DIP167 = 2131361972;

		public static final int DIP168 = 2131361973;

		public static final int DIP169 = 2131361974;

		public static final int DIP17 = 2131361822;

		public static final int DIP170 = 2131361975;

		public static final int DIP171 = 2131361976;

		public static final int DIP172 = 2131361977;

		public static final int DIP173 = 2131361978;

		public static final int DIP174 = 2131361979;

		public static final int DIP175 = 2131361980;

		public static final int DIP176 = 2131361981;

		public static final int DIP177 = 2131361982;

		public static final int DIP178 = 2131361983;

		public static final int DIP179 = 2131361984;

		public static final int DIP18 = 2131361823;

		public static final int DIP180 = 2131361985;

		public static final int DIP181 = 2131361986;

		public static final int DIP182 = 2131361987;

		public static final int DIP183 = 2131361988;

		public static final int DIP184 = 2131361989;

		public static final int DIP185 = 2131361990;

		public static final int DIP186 = 2131361991;

		public static final int DIP187 = 2131361992;

		public static final int DIP188 = 2131361993;

		public static final int DIP189 = 2131361994;

		public static final int DIP19 = 2131361824;

		public static final int DIP190 = 2131361995;

		public static final int DIP191 = 2131361996;

		public static final int DIP192 = 2131361997;

		public static final int DIP193 = 2131361998;

		public static final int DIP194 = 2131361999;

		public static final int DIP195 = 2131362000;

		public static final int DIP196 = 2131362001;

		public static final int DIP197 = 2131362002;

		public static final int DIP198 = 2131362003;

		public static final int DIP199 = 2131362004;

		public static final int DIP2 = 2131361807;

		public static final int DIP20 = 2131361825;

		public static final int DIP200 = 2131362005;

		public static final int DIP201 = 2131362006;

		public static final int DIP202 = 2131362007;

		public static final int DIP203 = 2131362008;

		public static final int DIP204 = 2131362009;

		public static final int DIP205 = 2131362010;

		public static final int DIP206 = 2131362011;

		public static final int DIP207 = 2131362012;

		public static final int DIP208 = 2131362013;

		public static final int DIP209 = 2131362014;

		public static final int DIP21 = 2131361826;

		public static final int DIP210 = 2131362015;

		public static final int DIP211 = 2131362016;

		public static final int DIP212 = 2131362017;

		public static final int DIP213 = 2131362018;

		public static final int DIP214 = 2131362019;

		public static final int DIP215 = 2131362020;

		public static final int DIP216 = 2131362021;

		public static final int DIP217 = 2131362022;

		public static final int DIP218 = 2131362023;

		public static final int DIP219 = 2131362024;

		public static final int DIP22 = 2131361827;

		public static final int DIP220 = 2131362025;

		public static final int DIP221 = 2131362026;

		public static final int DIP222 = 2131362027;

		public static final int DIP223 = 2131362028;

		public static final int DIP224 = 2131362029;

		public static final int DIP225 = 2131362030;

		public static final int DIP226 = 2131362031;

		public static final int DIP227 = 2131362032;

		public static final int DIP228 = 2131362033;

		public static final int DIP229 = 2131362034;

		public static final int DIP23 = 2131361828;

		public static final int DIP230 = 2131362035;

		public static final int DIP231 = 2131362036;

		public static final int DIP232 = 2131362037;

		public static final int DIP233 = 2131362038;

		public static final int DIP234 = 2131362039;

		public static final int DIP235 = 2131362040;

		public static final int DIP236 = 2131362041;

		public static final int DIP237 = 2131362042;

		public static final int DIP238 = 2131362043;

		public static final int DIP239 = 2131362044;

		public static final int DIP24 = 2131361829;

		public static final int DIP240 = 2131362045;

		public static final int DIP241 = 2131362046;

		public static final int DIP242 = 2131362047;

		public static final int DIP243 = 2131362048;

		public static final int DIP244 = 2131362049;

		public static final int DIP245 = 2131362050;

		public static final int DIP246 = 2131362051;

		public static final int DIP247 = 2131362052;

		public static final int DIP248 = 2131362053;

		public static final int DIP249 = 2131362054;

		public static final int DIP25 = 2131361830;

		public static final int DIP250 = 2131362055;

		public static final int DIP251 = 2131362056;

		public static final int DIP252 = 2131362057;

		public static final int DIP253 = 2131362058;

		public static final int DIP254 = 2131362059;

		public static final int DIP255 = 2131362060;

		public static final int DIP256 = 2131362061;

		public static final int DIP257 = 2131362062;

		public static final int DIP258 = 2131362063;

		public static final int DIP259 = 2131362064;

		public static final int DIP26 = 2131361831;

		public static final int DIP260 = 2131362065;

		public static final int DIP261 = 2131362066;

		public static final int DIP262 = 2131362067;

		public static final int DIP263 = 2131362068;

		public static final int DIP264 = 2131362069;

		public static final int DIP265 = 2131362070;

		public static final int DIP266 = 2131362071;

		public static final int DIP267 = 2131362072;

		public static final int DIP268 = 2131362073;

		public static final int DIP269 = 2131362074;

		public static final int DIP27 = 2131361832;

		public static final int DIP270 = 2131362075;

		public static final int DIP271 = 2131362076;

		public static final int DIP272 = 2131362077;

		public static final int DIP273 = 2131362078;

		public static final int DIP274 = 2131362079;

		public static final int DIP275 = 2131362080;

		public static final int DIP276 = 2131362081;

		public static final int DIP277 = 2131362082;

		public static final int DIP278 = 2131362083;

		public static final int DIP279 = 2131362084;

		public static final int DIP28 = 2131361833;

		public static final int DIP280 = 2131362085;

		public static final int DIP281 = 2131362086;

		public static final int DIP282 = 2131362087;

		public static final int DIP283 = 2131362088;

		public static final int DIP284 = 2131362089;

		public static final int DIP285 = 2131362090;

		public static final int DIP286 = 2131362091;

		public static final int DIP287 = 2131362092;

		public static final int DIP288 = 2131362093;

		public static final int DIP289 = 2131362094;

		public static final int DIP29 = 2131361834;

		public static final int DIP290 = 2131362095;

		public static final int DIP291 = 2131362096;

		public static final int DIP292 = 2131362097;

		public static final int DIP293 = 2131362098;

		public static final int DIP294 = 2131362099;

		public static final int DIP295 = 2131362100;

		public static final int DIP296 = 2131362101;

		public static final int DIP297 = 2131362102;

		public static final int DIP298 = 2131362103;

		public static final int DIP299 = 2131362104;

		public static final int DIP3 = 2131361808;

		public static final int DIP30 = 2131361835;

		public static final int DIP300 = 2131362105;

		public static final int DIP301 = 2131362106;

		public static final int DIP302 = 2131362107;

		public static final int DIP303 = 2131362108;

		public static final int DIP304 = 2131362109;

		public static final int DIP305 = 2131362110;

		public static final int DIP306 = 2131362111;

		public static final int DIP307 = 2131362112;

		public static final int DIP308 = 2131362113;

		public static final int DIP309 = 2131362114;

		public static final int DIP31 = 2131361836;

		public static final int DIP310 = 2131362115;

		public static final int DIP311 = 2131362116;

		public static final int DIP312 = 2131362117;

		public static final int DIP313 = 2131362118;

		public static final int DIP314 = 2131362119;

		public static final int DIP315 = 2131362120;

		public static final int DIP316 = 2131362121;

		public static final int DIP317 = 2131362122;

		public static final int DIP318 = 2131362123;

		public static final int DIP319 = 2131362124;

		public static final int DIP32 = 2131361837;

		public static final int DIP320 = 2131362125;

		public static final int DIP321 = 2131362126;

		public static final int DIP322 = 2131362127;

		public static final int DIP323 = 2131362128;

		public static final int DIP324 = 2131362129;

		public static final int DIP325 = 2131362130;

		public static final int DIP326 = 2131362131;

		public static final int DIP327 = 2131362132;

		public static final int DIP328 = 2131362133;

		public static final int DIP329 = 2131362134;

		public static final int DIP33 = 2131361838;

		public static final int DIP330 = 2131362135;

		public static final int DIP331 = 2131362136;

		public static final int DIP332 = 2131362137;

		public static final int DIP333 = 2131362138;

		public static final int DIP334 = 2131362139;

		public static final int DIP335 = 2131362140;

		public static final int DIP336 = 2131362141;

		public static final int DIP337 = 2131362142;

		public static final int DIP338 = 2131362143;

		public static final int DIP339 = 2131362144;

		public static final int DIP34 = 2131361839;

		public static final int DIP340 = 2131362145;

		public static final int DIP341 = 2131362146;

		public static final int DIP342 = 2131362147;

		public static final int DIP343 = 2131362148;

		public static final int DIP344 = 2131362149;

		public static final int DIP345 = 2131362150;

		public static final int DIP346 = 2131362151;

		public static final int DIP347 = 2131362152;

		public static final int DIP348 = 2131362153;

		public static final int DIP349 = 2131362154;

		public static final int DIP35 = 2131361840;

		public static final int DIP350 = 2131362155;

		public static final int DIP351 = 2131362156;

		public static final int DIP352 = 2131362157;

		public static final int DIP353 = 2131362158;

		public static final int DIP354 = 2131362159;

		public static final int DIP355 = 2131362160;

		public static final int DIP356 = 2131362161;

		public static final int DIP357 = 2131362162;

		public static final int DIP358 = 2131362163;

		public static final int DIP359 = 2131362164;

		public static final int DIP36 = 2131361841;

		public static final int DIP360 = 2131362165;

		public static final int DIP361 = 2131362166;

		public static final int DIP362 = 2131362167;

		public static final int DIP363 = 2131362168;

		public static final int DIP364 = 2131362169;

		public static final int DIP365 = 2131362170;

		public static final int DIP366 = 2131362171;

		public static final int DIP367 = 2131362172;

		public static final int DIP368 = 2131362173;

		public static final int DIP369 = 2131362174;

		public static final int DIP37 = 2131361842;

		public static final int DIP370 = 2131362175;

		public static final int DIP371 = 2131362176;

		public static final int DIP372 = 2131362177;

		public static final int DIP373 = 2131362178;

		public static final int DIP374 = 2131362179;

		public static final int DIP375 = 2131362180;

		public static final int DIP376 = 2131362181;

		public static final int DIP377 = 2131362182;

		public static final int DIP378 = 2131362183;

		public static final int DIP379 = 2131362184;

		public static final int DIP38 = 2131361843;

		public static final int DIP380 = 2131362185;

		public static final int DIP381 = 2131362186;

		public static final int DIP382 = 2131362187;

		public static final int DIP383 = 2131362188;

		public static final int DIP384 = 2131362189;

		public static final int DIP385 = 2131362190;

		public static final int DIP386 = 2131362191;

		public static final int DIP387 = 2131362192;

		public static final int DIP388 = 2131362193;

		public static final int DIP389 = 2131362194;

		public static final int DIP39 = 2131361844;

		public static final int DIP390 = 2131362195;

		public static final int DIP391 = 2131362196;

		public static final int DIP392 = 2131362197;

		public static final int DIP393 = 2131362198;

		public static final int DIP394 = 2131362199;

		public static final int DIP395 = 2131362200;

		public static final int DIP396 = 2131362201;

		public static final int DIP397 = 2131362202;

		public static final int DIP398 = 2131362203;

		public static final int DIP399 = 2131362204;

		public static final int DIP4 = 2131361809;

		public static final int DIP40 = 2131361845;

		public static final int DIP400 = 2131362205;

		public static final int DIP401 = 2131362206;

		public static final int DIP402 = 2131362207;

		public static final int DIP403 = 2131362208;

		public static final int DIP404 = 2131362209;

		public static final int DIP405 = 2131362210;

		public static final int DIP406 = 2131362211;

		public static final int DIP407 = 2131362212;

		public static final int DIP408 = 2131362213;

		public static final int DIP409 = 2131362214;

		public static final int DIP41 = 2131361846;

		public static final int DIP410 = 2131362215;

		public static final int DIP411 = 2131362216;

		public static final int DIP412 = 2131362217;

		public static final int DIP413 = 2131362218;

		public static final int DIP414 = 2131362219;

		public static final int DIP415 = 2131362220;

		public static final int DIP416 = 2131362221;

		public static final int DIP417 = 2131362222;

		public static final int DIP418 = 2131362223;

		public static final int DIP419 = 2131362224;

		public static final int DIP42 = 2131361847;

		public static final int DIP420 = 2131362225;

		public static final int DIP421 = 2131362226;

		public static final int DIP422 = 2131362227;

		public static final int DIP423 = 2131362228;

		public static final int DIP424 = 2131362229;

		public static final int DIP425 = 2131362230;

		public static final int DIP426 = 2131362231;

		public static final int DIP427 = 2131362232;

		public static final int DIP428 = 2131362233;

		public static final int DIP429 = 2131362234;

		public static final int DIP43 = 2131361848;

		public static final int DIP430 = 2131362235;

		public static final int DIP431 = 2131362236;

		public static final int DIP432 = 2131362237;

		public static final int DIP433 = 2131362238;

		public static final int DIP434 = 2131362239;

		public static final int DIP435 = 2131362240;

		public static final int DIP436 = 2131362241;

		public static final int DIP437 = 2131362242;

		public static final int DIP438 = 2131362243;

		public static final int DIP439 = 2131362244;

		public static final int DIP44 = 2131361849;

		public static final int DIP440 = 2131362245;

		public static final int DIP441 = 2131362246;

		public static final int DIP442 = 2131362247;

		public static final int DIP443 = 2131362248;

		public static final int DIP444 = 2131362249;

		public static final int DIP445 = 2131362250;

		public static final int DIP446 = 2131362251;

		public static final int DIP447 = 2131362252;

		public static final int DIP448 = 2131362253;

		public static final int DIP449 = 2131362254;

		public static final int DIP45 = 2131361850;

		public static final int DIP450 = 2131362255;

		public static final int DIP451 = 2131362256;

		public static final int DIP452 = 2131362257;

		public static final int DIP453 = 2131362258;

		public static final int DIP454 = 2131362259;

		public static final int DIP455 = 2131362260;

		public static final int DIP456 = 2131362261;

		public static final int DIP457 = 2131362262;

		public static final int DIP458 = 2131362263;

		public static final int DIP459 = 2131362264;

		public static final int DIP46 = 2131361851;

		public static final int DIP460 = 2131362265;

		public static final int DIP461 = 2131362266;

		public static final int DIP462 = 2131362267;

		public static final int DIP463 = 2131362268;

		public static final int DIP464 = 2131362269;

		public static final int DIP465 = 2131362270;

		public static final int DIP466 = 2131362271;

		public static final int DIP467 = 2131362272;

		public static final int DIP468 = 2131362273;

		public static final int DIP469 = 2131362274;

		public static final int DIP47 = 2131361852;

		public static final int DIP470 = 2131362275;

		public static final int DIP471 = 2131362276;

		public static final int DIP472 = 2131362277;

		public static final int DIP473 = 2131362278;

		public static final int DIP474 = 2131362279;

		public static final int DIP475 = 2131362280;

		public static final int DIP476 = 2131362281;

		public static final int DIP477 = 2131362282;

		public static final int DIP478 = 2131362283;

		public static final int DIP479 = 2131362284;

		public static final int DIP48 = 2131361853;

		public static final int DIP480 = 2131362285;

		public static final int DIP481 = 2131362286;

		public static final int DIP482 = 2131362287;

		public static final int DIP483 = 2131362288;

		public static final int DIP484 = 2131362289;

		public static final int DIP485 = 2131362290;

		public static final int DIP486 = 2131362291;

		public static final int DIP487 = 2131362292;

		public static final int DIP488 = 2131362293;

		public static final int DIP489 = 2131362294;

		public static final int DIP49 = 2131361854;

		public static final int DIP490 = 2131362295;

		public static final int DIP491 = 2131362296;

		public static final int DIP492 = 2131362297;

		public static final int DIP493 = 2131362298;

		public static final int DIP494 = 2131362299;

		public static final int DIP495 = 2131362300;

		public static final int DIP496 = 2131362301;

		public static final int DIP497 = 2131362302;

		public static final int DIP498 = 2131362303;

		public static final int DIP499 = 2131362304;

		public static final int DIP5 = 2131361810;

		public static final int DIP50 = 2131361855;

		public static final int DIP500 = 2131362305;

		public static final int DIP501 = 2131362306;

		public static final int DIP502 = 2131362307;

		public static final int DIP503 = 2131362308;

		public static final int DIP504 = 2131362309;

		public static final int DIP505 = 2131362310;

		public static final int DIP506 = 2131362311;

		public static final int DIP507 = 2131362312;

		public static final int DIP508 = 2131362313;

		public static final int DIP509 = 2131362314;

		public static final int DIP51 = 2131361856;

		public static final int DIP510 = 2131362315;

		public static final int DIP511 = 2131362316;

		public static final int DIP512 = 2131362317;

		public static final int DIP513 = 2131362318;

		public static final int DIP514 = 2131362319;

		public static final int DIP515 = 2131362320;

		public static final int DIP516 = 2131362321;

		public static final int DIP517 = 2131362322;

		public static final int DIP518 = 2131362323;

		public static final int DIP519 = 2131362324;

		public static final int DIP52 = 2131361857;

		public static final int DIP520 = 2131362325;

		public static final int DIP521 = 2131362326;

		public static final int DIP522 = 2131362327;

		public static final int DIP523 = 2131362328;

		public static final int DIP524 = 2131362329;

		public static final int DIP525 = 2131362330;

		public static final int DIP526 = 2131362331;

		public static final int DIP527 = 2131362332;

		public static final int DIP528 = 2131362333;

		public static final int DIP529 = 2131362334;

		public static final int DIP53 = 2131361858;

		public static final int DIP530 = 2131362335;

		public static final int DIP531 = 2131362336;

		public static final int DIP532 = 2131362337;

		public static final int DIP533 = 2131362338;

		public static final int DIP534 = 2131362339;

		public static final int DIP535 = 2131362340;

		public static final int DIP536 = 2131362341;

		public static final int DIP537 = 2131362342;

		public static final int DIP538 = 2131362343;

		public static final int DIP539 = 2131362344;

		public static final int DIP54 = 2131361859;

		public static final int DIP540 = 2131362345;

		public static final int DIP541 = 2131362346;

		public static final int DIP542 = 2131362347;

		public static final int DIP543 = 2131362348;

		public static final int DIP544 = 2131362349;

		public static final int DIP545 = 2131362350;

		public static final int DIP546 = 2131362351;

		public static final int DIP547 = 2131362352;

		public static final int DIP548 = 2131362353;

		public static final int DIP549 = 2131362354;

		public static final int DIP55 = 2131361860;

		public static final int DIP550 = 2131362355;

		public static final int DIP551 = 2131362356;

		public static final int DIP552 = 2131362357;

		public static final int DIP553 = 2131362358;

		public static final int DIP554 = 2131362359;

		public static final int DIP555 = 2131362360;

		public static final int DIP556 = 2131362361;

		public static final int DIP557 = 2131362362;

		public static final int DIP558 = 2131362363;

		public static final int DIP559 = 2131362364;

		public static final int DIP56 = 2131361861;

		public static final int DIP560 = 2131362365;

		public static final int DIP561 = 2131362366;

		public static final int DIP562 = 2131362367;

		public static final int DIP563 = 2131362368;

		public static final int DIP564 = 2131362369;

		public static final int DIP565 = 2131362370;

		public static final int DIP566 = 2131362371;

		public static final int DIP567 = 2131362372;

		public static final int DIP568 = 2131362373;

		public static final int DIP569 = 2131362374;

		public static final int DIP57 = 2131361862;

		public static final int DIP570 = 2131362375;

		public static final int DIP571 = 2131362376;

		public static final int DIP572 = 2131362377;

		public static final int DIP573 = 2131362378;

		public static final int DIP574 = 2131362379;

		public static final int DIP575 = 2131362380;

		public static final int DIP576 = 2131362381;

		public static final int DIP577 = 2131362382;

		public static final int DIP578 = 2131362383;

		public static final int DIP579 = 2131362384;

		public static final int DIP58 = 2131361863;

		public static final int DIP580 = 2131362385;

		public static final int DIP581 = 2131362386;

		public static final int DIP582 = 2131362387;

		public static final int DIP583 = 2131362388;

		public static final int DIP584 = 2131362389;

		public static final int DIP585 = 2131362390;

		public static final int DIP586 = 2131362391;

		public static final int DIP587 = 2131362392;

		public static final int DIP588 = 2131362393;

		public static final int DIP589 = 2131362394;

		public static final int DIP59 = 2131361864;

		public static final int DIP590 = 2131362395;

		public static final int DIP591 = 2131362396;

		public static final int DIP592 = 2131362397;

		public static final int DIP593 = 2131362398;

		public static final int DIP594 = 2131362399;

		public static final int DIP595 = 2131362400;

		public static final int DIP596 = 2131362401;

		public static final int DIP597 = 2131362402;

		public static final int DIP598 = 2131362403;

		public static final int DIP599 = 2131362404;

		public static final int DIP6 = 2131361811;

		public static final int DIP60 = 2131361865;

		public static final int DIP600 = 2131362405;

		public static final int DIP601 = 2131362406;

		public static final int DIP602 = 2131362407;

		public static final int DIP603 = 2131362408;

		public static final int DIP604 = 2131362409;

		public static final int DIP605 = 2131362410;

		public static final int DIP606 = 2131362411;

		public static final int DIP607 = 2131362412;

		public static final int DIP608 = 2131362413;

		public static final int DIP609 = 2131362414;

		public static final int DIP61 = 2131361866;

		public static final int DIP610 = 2131362415;

		public static final int DIP611 = 2131362416;

		public static final int DIP612 = 2131362417;

		public static final int DIP613 = 2131362418;

		public static final int DIP614 = 2131362419;

		public static final int DIP615 = 2131362420;

		public static final int DIP616 = 2131362421;

		public static final int DIP617 = 2131362422;

		public static final int DIP618 = 2131362423;

		public static final int DIP619 = 2131362424;

		public static final int DIP62 = 2131361867;

		public static final int DIP620 = 2131362425;

		public static final int DIP621 = 2131362426;

		public static final int DIP622 = 2131362427;

		public static final int DIP623 = 2131362428;

		public static final int DIP624 = 2131362429;

		public static final int DIP625 = 2131362430;

		public static final int DIP626 = 2131362431;

		public static final int DIP627 = 2131362432;

		public static final int DIP628 = 2131362433;

		public static final int DIP629 = 2131362434;

		public static final int DIP63 = 2131361868;

		public static final int DIP630 = 2131362435;

		public static final int DIP631 = 2131362436;

		public static final int DIP632 = 2131362437;

		public static final int DIP633 = 2131362438;

		public static final int DIP634 = 2131362439;

		public static final int DIP635 = 2131362440;

		public static final int DIP636 = 2131362441;

		public static final int DIP637 = 2131362442;

		public static final int DIP638 = 2131362443;

		public static final int DIP639 = 2131362444;

		public static final int DIP64 = 2131361869;

		public static final int DIP640 = 2131362445;

		public static final int DIP641 = 2131362446;

		public static final int DIP642 = 2131362447;

		public static final int DIP643 = 2131362448;

		public static final int DIP644 = 2131362449;

		public static final int DIP645 = 2131362450;

		public static final int DIP646 = 2131362451;

		public static final int DIP647 = 2131362452;

		public static final int DIP648 = 2131362453;

		public static final int DIP649 = 2131362454;

		public static final int DIP65 = 2131361870;

		public static final int DIP650 = 2131362455;

		public static final int DIP651 = 2131362456;

		public static final int DIP652 = 2131362457;

		public static final int DIP653 = 2131362458;

		public static final int DIP654 = 2131362459;

		public static final int DIP655 = 2131362460;

		public static final int DIP656 = 2131362461;

		public static final int DIP657 = 2131362462;

		public static final int DIP658 = 2131362463;

		public static final int DIP659 = 2131362464;

		public static final int DIP66 = 2131361871;

		public static final int DIP660 = 2131362465;

		public static final int DIP661 = 2131362466;

		public static final int DIP662 = 2131362467;

		public static final int DIP663 = 2131362468;

		public static final int DIP664 = 2131362469;

		public static final int DIP665 = 2131362470;

		public static final int DIP666 = 2131362471;

		public static final int DIP667 = 2131362472;

		public static final int DIP668 = 2131362473;

		public static final int DIP669 = 2131362474;

		public static final int DIP67 = 2131361872;

		public static final int DIP670 = 2131362475;

		public static final int DIP671 = 2131362476;

		public static final int DIP672 = 2131362477;

		public static final int DIP673 = 2131362478;

		public static final int DIP674 = 2131362479;

		public static final int DIP675 = 2131362480;

		public static final int DIP676 = 2131362481;

		public static final int DIP677 = 2131362482;

		public static final int DIP678 = 2131362483;

		public static final int DIP679 = 2131362484;

		public static final int DIP68 = 2131361873;

		public static final int DIP680 = 2131362485;

		public static final int DIP681 = 2131362486;

		public static final int DIP682 = 2131362487;

		public static final int DIP683 = 2131362488;

		public static final int DIP684 = 2131362489;

		public static final int DIP685 = 2131362490;

		public static final int DIP686 = 2131362491;

		public static final int DIP687 = 2131362492;

		public static final int DIP688 = 2131362493;

		public static final int DIP689 = 2131362494;

		public static final int DIP69 = 2131361874;

		public static final int DIP690 = 2131362495;

		public static final int DIP691 = 2131362496;

		public static final int DIP692 = 2131362497;

		public static final int DIP693 = 2131362498;

		public static final int DIP694 = 2131362499;

		public static final int DIP695 = 2131362500;

		public static final int DIP696 = 2131362501;

		public static final int DIP697 = 2131362502;

		public static final int DIP698 = 2131362503;

		public static final int DIP699 = 2131362504;

		public static final int DIP7 = 2131361812;

		public static final int DIP70 = 2131361875;

		public static final int DIP700 = 2131362505;

		public static final int DIP701 = 2131362506;

		public static final int DIP702 = 2131362507;

		public static final int DIP703 = 2131362508;

		public static final int DIP704 = 2131362509;

		public static final int DIP705 = 2131362510;

		public static final int DIP706 = 2131362511;

		public static final int DIP707 = 2131362512;

		public static final int DIP708 = 2131362513;

		public static final int DIP709 = 2131362514;

		public static final int DIP71 = 2131361876;

		public static final int DIP710 = 2131362515;

		public static final int DIP711 = 2131362516;

		public static final int DIP712 = 2131362517;

		public static final int DIP713 = 2131362518;

		public static final int DIP714 = 2131362519;

		public static final int DIP715 = 2131362520;

		public static final int DIP716 = 2131362521;

		public static final int DIP717 = 2131362522;

		public static final int DIP718 = 2131362523;

		public static final int DIP719 = 2131362524;

		public static final int DIP72 = 2131361877;

		public static final int DIP720 = 2131362525;

		public static final int DIP721 = 2131362526;

		public static final int DIP722 = 2131362527;

		public static final int DIP723 = 2131362528;

		public static final int DIP724 = 2131362529;

		public static final int DIP725 = 2131362530;

		public static final int DIP726 = 2131362531;

		public static final int DIP727 = 2131362532;

		public static final int DIP728 = 2131362533;

		public static final int DIP729 = 2131362534;

		public static final int DIP73 = 2131361878;

		public static final int DIP730 = 2131362535;

		public static final int DIP731 = 2131362536;

		public static final int DIP732 = 2131362537;

		public static final int DIP733 = 2131362538;

		public static final int DIP734 = 2131362539;

		public static final int DIP735 = 2131362540;

		public static final int DIP736 = 2131362541;

		public static final int DIP737 = 2131362542;

		public static final int DIP738 = 2131362543;

		public static final int DIP739 = 2131362544;

		public static final int DIP74 = 2131361879;

		public static final int DIP740 = 2131362545;

		public static final int DIP741 = 2131362546;

		public static final int DIP742 = 2131362547;

		public static final int DIP743 = 2131362548;

		public static final int DIP744 = 2131362549;

		public static final int DIP745 = 2131362550;

		public static final int DIP746 = 2131362551;

		public static final int DIP747 = 2131362552;

		public static final int DIP748 = 2131362553;

		public static final int DIP749 = 2131362554;

		public static final int DIP75 = 2131361880;

		public static final int DIP750 = 2131362555;

		public static final int DIP751 = 2131362556;

		public static final int DIP752 = 2131362557;

		public static final int DIP753 = 2131362558;

		public static final int DIP754 = 2131362559;

		public static final int DIP755 = 2131362560;

		public static final int DIP756 = 2131362561;

		public static final int DIP757 = 2131362562;

		public static final int DIP758 = 2131362563;

		public static final int DIP759 = 2131362564;

		public static final int DIP76 = 2131361881;

		public static final int DIP760 = 2131362565;

		public static final int DIP761 = 2131362566;

		public static final int DIP762 = 2131362567;

		public static final int DIP763 = 2131362568;

		public static final int DIP764 = 2131362569;

		public static final int DIP765 = 2131362570;

		public static final int DIP766 = 2131362571;

		public static final int DIP767 = 2131362572;

		public static final int DIP768 = 2131362573;

		public static final int DIP769 = 2131362574;

		public static final int DIP77 = 2131361882;

		public static final int DIP770 = 2131362575;

		public static final int DIP771 = 2131362576;

		public static final int DIP772 = 2131362577;

		public static final int DIP773 = 2131362578;

		public static final int DIP774 = 2131362579;

		public static final int DIP775 = 2131362580;

		public static final int DIP776 = 2131362581;

		public static final int DIP777 = 2131362582;

		public static final int DIP778 = 2131362583;

		public static final int DIP779 = 2131362584;

		public static final int DIP78 = 2131361883;

		public static final int DIP780 = 2131362585;

		public static final int DIP781 = 2131362586;

		public static final int DIP782 = 2131362587;

		public static final int DIP783 = 2131362588;

		public static final int DIP784 = 2131362589;

		public static final int DIP785 = 2131362590;

		public static final int DIP786 = 2131362591;

		public static final int DIP787 = 2131362592;

		public static final int DIP788 = 2131362593;

		public static final int DIP789 = 2131362594;

		public static final int DIP79 = 2131361884;

		public static final int DIP790 = 2131362595;

		public static final int DIP791 = 2131362596;

		public static final int DIP792 = 2131362597;

		public static final int DIP793 = 2131362598;

		public static final int DIP794 = 2131362599;

		public static final int DIP795 = 2131362600;

		public static final int DIP796 = 2131362601;

		public static final int DIP797 = 2131362602;

		public static final int DIP798 = 2131362603;

		public static final int DIP799 = 2131362604;

		public static final int DIP8 = 2131361813;

		public static final int DIP80 = 2131361885;

		public static final int DIP800 = 2131362605;

		public static final int DIP801 = 2131362606;

		public static final int DIP802 = 2131362607;

		public static final int DIP803 = 2131362608;

		public static final int DIP804 = 2131362609;

		public static final int DIP805 = 2131362610;

		public static final int DIP806 = 2131362611;

		public static final int DIP807 = 2131362612;

		public static final int DIP808 = 2131362613;

		public static final int DIP809 = 2131362614;

		public static final int DIP81 = 2131361886;

		public static final int DIP810 = 2131362615;

		public static final int DIP811 = 2131362616;

		public static final int DIP812 = 2131362617;

		public static final int DIP813 = 2131362618;

		public static final int DIP814 = 2131362619;

		public static final int DIP815 = 2131362620;

		public static final int DIP816 = 2131362621;

		public static final int DIP817 = 2131362622;

		public static final int DIP818 = 2131362623;

		public static final int DIP819 = 2131362624;

		public static final int DIP82 = 2131361887;

		public static final int DIP820 = 2131362625;

		public static final int DIP821 = 2131362626;

		public static final int DIP822 = 2131362627;

		public static final int DIP823 = 2131362628;

		public static final int DIP824 = 2131362629;

		public static final int DIP825 = 2131362630;

		public static final int DIP826 = 2131362631;

		public static final int DIP827 = 2131362632;

		public static final int DIP828 = 2131362633;

		public static final int DIP829 = 2131362634;

		public static final int DIP83 = 2131361888;

		public static final int DIP830 = 2131362635;

		public static final int DIP831 = 2131362636;

		public static final int DIP832 = 2131362637;

		public static final int DIP833 = 2131362638;

		public static final int DIP834 = 2131362639;

		public static final int DIP835 = 2131362640;

		public static final int DIP836 = 2131362641;

		public static final int DIP837 = 2131362642;

		public static final int DIP838 = 2131362643;

		public static final int DIP839 = 2131362644;

		public static final int DIP84 = 2131361889;

		public static final int DIP840 = 2131362645;

		public static final int DIP841 = 2131362646;

		public static final int DIP842 = 2131362647;

		public static final int DIP843 = 2131362648;

		public static final int DIP844 = 2131362649;

		public static final int DIP845 = 2131362650;

		public static final int DIP846 = 2131362651;

		public static final int DIP847 = 2131362652;

		public static final int DIP848 = 2131362653;

		public static final int DIP849 = 2131362654;

		public static final int DIP85 = 2131361890;

		public static final int DIP850 = 2131362655;

		public static final int DIP851 = 2131362656;

		public static final int DIP852 = 2131362657;

		public static final int DIP853 = 2131362658;

		public static final int DIP854 = 2131362659;

		public static final int DIP855 = 2131362660;

		public static final int DIP856 = 2131362661;

		public static final int DIP857 = 2131362662;

		public static final int DIP858 = 2131362663;

		public static final int DIP859 = 2131362664;

		public static final int DIP86 = 2131361891;

		public static final int DIP860 = 2131362665;

		public static final int DIP861 = 2131362666;

		public static final int DIP862 = 2131362667;

		public static final int DIP863 = 2131362668;

		public static final int DIP864 = 2131362669;

		public static final int DIP865 = 2131362670;

		public static final int DIP866 = 2131362671;

		public static final int DIP867 = 2131362672;

		public static final int DIP868 = 2131362673;

		public static final int DIP869 = 2131362674;

		public static final int DIP87 = 2131361892;

		public static final int DIP870 = 2131362675;

		public static final int DIP871 = 2131362676;

		public static final int DIP872 = 2131362677;

		public static final int DIP873 = 2131362678;

		public static final int DIP874 = 2131362679;

		public static final int DIP875 = 2131362680;

		public static final int DIP876 = 2131362681;

		public static final int DIP877 = 2131362682;

		public static final int DIP878 = 2131362683;

		public static final int DIP879 = 2131362684;

		public static final int DIP88 = 2131361893;

		public static final int DIP880 = 2131362685;

		public static final int DIP881 = 2131362686;

		public static final int DIP882 = 2131362687;

		public static final int DIP883 = 2131362688;

		public static final int DIP884 = 2131362689;

		public static final int DIP885 = 2131362690;

		public static final int DIP886 = 2131362691;

		public static final int DIP887 = 2131362692;

		public static final int DIP888 = 2131362693;

		public static final int DIP889 = 2131362694;

		public static final int DIP89 = 2131361894;

		public static final int DIP890 = 2131362695;

		public static final int DIP891 = 2131362696;

		public static final int DIP892 = 2131362697;

		public static final int DIP893 = 2131362698;

		public static final int DIP894 = 2131362699;

		public static final int DIP895 = 2131362700;

		public static final int DIP896 = 2131362701;

		public static final int DIP897 = 2131362702;

		public static final int DIP898 = 2131362703;

		public static final int DIP9 = 2131361814;

		public static final int DIP90 = 2131361895;

		public static final int DIP91 = 2131361896;

		public static final int DIP92 = 2131361897;

		public static final int DIP93 = 2131361898;

		public static final int DIP94 = 2131361899;

		public static final int DIP95 = 2131361900;

		public static final int DIP96 = 2131361901;

		public static final int DIP97 = 2131361902;

		public static final int DIP98 = 2131361903;

		public static final int DIP99 = 2131361904;

		public static final int DIPMoins0 = 2131362704;

		public static final int DIPMoins1 = 2131362705;

		public static final int DIPMoins10 = 2131362714;

		public static final int DIPMoins100 = 2131362804;

		public static final int DIPMoins101 = 2131362805;

		public static final int DIPMoins102 = 2131362806;

		public static final int DIPMoins103 = 2131362807;

		public static final int DIPMoins104 = 2131362808;

		public static final int DIPMoins105 = 2131362809;

		public static final int DIPMoins106 = 2131362810;

		public static final int DIPMoins107 = 2131362811;

		public static final int DIPMoins108 = 2131362812;

		public static final int DIPMoins109 = 2131362813;

		public static final int DIPMoins11 = 2131362715;

		public static final int DIPMoins110 = 2131362814;

		public static final int DIPMoins111 = 2131362815;

		public static final int DIPMoins112 = 2131362816;

		public static final int DIPMoins113 = 2131362817;

		public static final int DIPMoins114 = 2131362818;

		public static final int DIPMoins115 = 2131362819;

		public static final int DIPMoins116 = 2131362820;

		public static final int DIPMoins117 = 2131362821;

		public static final int DIPMoins118 = 2131362822;

		public static final int DIPMoins119 = 2131362823;

		public static final int DIPMoins12 = 2131362716;

		public static final int DIPMoins120 = 2131362824;

		public static final int DIPMoins121 = 2131362825;

		public static final int DIPMoins122 = 2131362826;

		public static final int DIPMoins123 = 2131362827;

		public static final int DIPMoins124 = 2131362828;

		public static final int DIPMoins125 = 2131362829;

		public static final int DIPMoins126 = 2131362830;

		public static final int DIPMoins127 = 2131362831;

		public static final int DIPMoins128 = 2131362832;

		public static final int DIPMoins129 = 2131362833;

		public static final int DIPMoins13 = 2131362717;

		public static final int DIPMoins130 = 2131362834;

		public static final int DIPMoins131 = 2131362835;

		public static final int DIPMoins132 = 2131362836;

		public static final int DIPMoins133 = 2131362837;

		public static final int DIPMoins134 = 2131362838;

		public static final int DIPMoins135 = 2131362839;

		public static final int DIPMoins136 = 2131362840;

		public static final int DIPMoins137 = 2131362841;

		public static final int DIPMoins138 = 2131362842;

		public static final int DIPMoins139 = 2131362843;

		public static final int DIPMoins14 = 2131362718;

		public static final int DIPMoins140 = 2131362844;

		public static final int DIPMoins141 = 2131362845;

		public static final int DIPMoins142 = 2131362846;

		public static final int DIPMoins143 = 2131362847;

		public static final int DIPMoins144 = 2131362848;

		public static final int DIPMoins145 = 2131362849;

		public static final int DIPMoins146 = 2131362850;

		public static final int DIPMoins147 = 2131362851;

		public static final int DIPMoins148 = 2131362852;

		public static final int DIPMoins149 = 2131362853;

		public static final int DIPMoins15 = 2131362719;

		public static final int DIPMoins150 = 2131362854;

		public static final int DIPMoins151 = 2131362855;

		public static final int DIPMoins152 = 2131362856;

		public static final int DIPMoins153 = 2131362857;

		public static final int DIPMoins154 = 2131362858;

		public static final int DIPMoins155 = 2131362859;

		public static final int DIPMoins156 = 2131362860;

		public static final int DIPMoins157 = 2131362861;

		public static final int DIPMoins158 = 2131362862;

		public static final int DIPMoins159 = 2131362863;

		public static final int DIPMoins16 = 2131362720;

		public static final int DIPMoins160 = 2131362864;

		public static final int DIPMoins161 = 2131362865;

		public static final int DIPMoins162 = 2131362866;

		public static final int DIPMoins163 = 2131362867;

		public static final int DIPMoins164 = 2131362868;

		public static final int DIPMoins165 = 2131362869;

		public static final int DIPMoins166 = 2131362870;

		public static final int DIPMoins167 = 2131362871;

		public static final int DIPMoins168 = 2131362872;

		public static final int DIPMoins169 = 2131362873;

		public static final int DIPMoins17 = 2131362721;

		public static final int DIPMoins170 = 2131362874;

		public static final int DIPMoins171 = 2131362875;

		public static final int DIPMoins172 = 2131362876;

		public static final int DIPMoins173 = 2131362877;

		public static final int DIPMoins174 = 2131362878;

		public static final int DIPMoins175 = 2131362879;

		public static final int DIPMoins176 = 2131362880;

		public static final int DIPMoins177 = 2131362881;

		public static final int DIPMoins178 = 2131362882;

		public static final int DIPMoins179 = 2131362883;

		public static final int DIPMoins18 = 2131362722;

		public static final int DIPMoins180 = 2131362884;

		public static final int DIPMoins181 = 2131362885;

		public static final int DIPMoins182 = 2131362886;

		public static final int DIPMoins183 = 2131362887;

		public static final int DIPMoins184 = 2131362888;

		public static final int DIPMoins185 = 2131362889;

		public static final int DIPMoins186 = 2131362890;

		public static final int DIPMoins187 = 2131362891;

		public static final int DIPMoins188 = 2131362892;

		public static final int DIPMoins189 = 2131362893;

		public static final int DIPMoins19 = 2131362723;

		public static final int DIPMoins190 = 2131362894;

		public static final int DIPMoins191 = 2131362895;

		public static final int DIPMoins192 = 2131362896;

		public static final int DIPMoins193 = 2131362897;

		public static final int DIPMoins194 = 2131362898;

		public static final int DIPMoins195 = 2131362899;

		public static final int DIPMoins196 = 2131362900;

		public static final int DIPMoins197 = 2131362901;

		public static final int DIPMoins198 = 2131362902;

		public static final int DIPMoins199 = 2131362903;

		public static final int DIPMoins2 = 2131362706;

		public static final int DIPMoins20 = 2131362724;

		public static final int DIPMoins200 = 2131362904;

		public static final int DIPMoins201 = 2131362905;

		public static final int DIPMoins202 = 2131362906;

		public static final int DIPMoins203 = 2131362907;

		public static final int DIPMoins204 = 2131362908;

		public static final int DIPMoins205 = 2131362909;

		public static final int DIPMoins206 = 2131362910;

		public static final int DIPMoins207 = 2131362911;

		public static final int DIPMoins208 = 2131362912;

		public static final int DIPMoins209 = 2131362913;

		public static final int DIPMoins21 = 2131362725;

		public static final int DIPMoins210 = 2131362914;

		public static final int DIPMoins211 = 2131362915;

		public static final int DIPMoins212 = 2131362916;

		public static final int DIPMoins213 = 2131362917;

		public static final int DIPMoins214 = 2131362918;

		public static final int DIPMoins215 = 2131362919;

		public static final int DIPMoins216 = 2131362920;

		public static final int DIPMoins217 = 2131362921;

		public static final int DIPMoins218 = 2131362922;

		public static final int DIPMoins219 = 2131362923;

		public static final int DIPMoins22 = 2131362726;

		public static final int DIPMoins220 = 2131362924;

		public static final int DIPMoins221 = 2131362925;

		public static final int DIPMoins222 = 2131362926;

		public static final int DIPMoins223 = 2131362927;

		public static final int DIPMoins224 = 2131362928;

		public static final int DIPMoins225 = 2131362929;

		public static final int DIPMoins226 = 2131362930;

		public static final int DIPMoins227 = 2131362931;

		public static final int DIPMoins228 = 2131362932;

		public static final int DIPMoins229 = 2131362933;

		public static final int DIPMoins23 = 2131362727;

		public static final int DIPMoins230 = 2131362934;

		public static final int DIPMoins231 = 2131362935;

		public static final int DIPMoins232 = 2131362936;

		public static final int DIPMoins233 = 2131362937;

		public static final int DIPMoins234 = 2131362938;

		public static final int DIPMoins235 = 2131362939;

		public static final int DIPMoins236 = 2131362940;

		public static final int DIPMoins237 = 2131362941;

		public static final int DIPMoins238 = 2131362942;

		public static final int DIPMoins239 = 2131362943;

		public static final int DIPMoins24 = 2131362728;

		public static final int DIPMoins240 = 2131362944;

		public static final int DIPMoins241 = 2131362945;

		public static final int DIPMoins242 = 2131362946;

		public static final int DIPMoins243 = 2131362947;

		public static final int DIPMoins244 = 2131362948;

		public static final int DIPMoins245 = 2131362949;

		public static final int DIPMoins246 = 2131362950;

		public static final int DIPMoins247 = 2131362951;

		public static final int DIPMoins248 = 2131362952;

		public static final int DIPMoins249 = 2131362953;

		public static final int DIPMoins25 = 2131362729;

		public static final int DIPMoins250 = 2131362954;

		public static final int DIPMoins251 = 2131362955;

		public static final int DIPMoins252 = 2131362956;

		public static final int DIPMoins253 = 2131362957;

		public static final int DIPMoins254 = 2131362958;

		public static final int DIPMoins255 = 2131362959;

		public static final int DIPMoins256 = 2131362960;

		public static final int DIPMoins257 = 2131362961;

		public static final int DIPMoins258 = 2131362962;

		public static final int DIPMoins259 = 2131362963;

		public static final int DIPMoins26 = 2131362730;

		public static final int DIPMoins260 = 2131362964;

		public static final int DIPMoins261 = 2131362965;

		public static final int DIPMoins262 = 2131362966;

		public static final int DIPMoins263 = 2131362967;

		public static final int DIPMoins264 = 2131362968;

		public static final int DIPMoins265 = 2131362969;

		public static final int DIPMoins266 = 2131362970;

		public static final int DIPMoins267 = 2131362971;

		public static final int DIPMoins268 = 2131362972;

		public static final int DIPMoins269 = 2131362973;

		public static final int DIPMoins27 = 2131362731;

		public static final int DIPMoins270 = 2131362974;

		public static final int DIPMoins271 = 2131362975;

		public static final int DIPMoins272 = 2131362976;

		public static final int DIPMoins273 = 2131362977;

		public static final int DIPMoins274 = 2131362978;

		public static final int DIPMoins275 = 2131362979;

		public static final int DIPMoins276 = 2131362980;

		public static final int DIPMoins277 = 2131362981;

		public static final int DIPMoins278 = 2131362982;

		public static final int DIPMoins279 = 2131362983;

		public static final int DIPMoins28 = 2131362732;

		public static final int DIPMoins280 = 2131362984;

		public static final int DIPMoins281 = 2131362985;

		public static final int DIPMoins282 = 2131362986;

		public static final int DIPMoins283 = 2131362987;

		public static final int DIPMoins284 = 2131362988;

		public static final int DIPMoins285 = 2131362989;

		public static final int DIPMoins286 = 2131362990;

		public static final int DIPMoins287 = 2131362991;

		public static final int DIPMoins288 = 2131362992;

		public static final int DIPMoins289 = 2131362993;

		public static final int DIPMoins29 = 2131362733;

		public static final int DIPMoins290 = 2131362994;

		public static final int DIPMoins291 = 2131362995;

		public static final int DIPMoins292 = 2131362996;

		public static final int DIPMoins293 = 2131362997;

		public static final int DIPMoins294 = 2131362998;

		public static final int DIPMoins295 = 2131362999;

		public static final int DIPMoins296 = 2131363000;

		public static final int DIPMoins297 = 2131363001;

		public static final int DIPMoins298 = 2131363002;

		public static final int DIPMoins299 = 2131363003;

		public static final int DIPMoins3 = 2131362707;

		public static final int DIPMoins30 = 2131362734;

		public static final int DIPMoins300 = 2131363004;

		public static final int DIPMoins301 = 2131363005;

		public static final int DIPMoins302 = 2131363006;

		public static final int DIPMoins303 = 2131363007;

		public static final int DIPMoins304 = 2131363008;

		public static final int DIPMoins305 = 2131363009;

		public static final int DIPMoins306 = 2131363010;

		public static final int DIPMoins307 = 2131363011;

		public static final int DIPMoins308 = 2131363012;

		public static final int DIPMoins309 = 2131363013;

		public static final int DIPMoins31 = 2131362735;

		public static final int DIPMoins310 = 2131363014;

		public static final int DIPMoins311 = 2131363015;

		public static final int DIPMoins312 = 2131363016;

		public static final int DIPMoins313 = 2131363017;

		public static final int DIPMoins314 = 2131363018;

		public static final int DIPMoins315 = 2131363019;

		public static final int DIPMoins316 = 2131363020;

		public static final int DIPMoins317 = 2131363021;

		public static final int DIPMoins318 = 2131363022;

		public static final int DIPMoins319 = 2131363023;

		public static final int DIPMoins32 = 2131362736;

		public static final int DIPMoins320 = 2131363024;

		public static final int DIPMoins321 = 2131363025;

		public static final int DIPMoins322 = 2131363026;

		public static final int DIPMoins323 = 2131363027;

		public static final int DIPMoins324 = 2131363028;

		public static final int DIPMoins325 = 2131363029;

		public static final int DIPMoins326 = 2131363030;

		public static final int DIPMoins327 = 2131363031;

		public static final int DIPMoins328 = 2131363032;

		public static final int DIPMoins329 = 2131363033;

		public static final int DIPMoins33 = 2131362737;

		public static final int DIPMoins330 = 2131363034;

		public static final int DIPMoins331 = 2131363035;

		public static final int DIPMoins332 = 2131363036;

		public static final int DIPMoins333 = 2131363037;

		public static final int DIPMoins334 = 2131363038;

		public static final int DIPMoins335 = 2131363039;

		public static final int DIPMoins336 = 2131363040;

		public static final int DIPMoins337 = 2131363041;

		public static final int DIPMoins338 = 2131363042;

		public static final int DIPMoins339 = 2131363043;

		public static final int DIPMoins34 = 2131362738;

		public static final int DIPMoins340 = 2131363044;

		public static final int DIPMoins341 = 2131363045;

		public static final int DIPMoins342 = 2131363046;

		public static final int DIPMoins343 = 2131363047;

		public static final int DIPMoins344 = 2131363048;

		public static final int DIPMoins345 = 2131363049;

		public static final int DIPMoins346 = 2131363050;

		public static final int DIPMoins347 = 2131363051;

		public static final int DIPMoins348 = 2131363052;

		public static final int DIPMoins349 = 2131363053;

		public static final int DIPMoins35 = 2131362739;

		public static final int DIPMoins350 = 2131363054;

		public static final int DIPMoins351 = 2131363055;

		public static final int DIPMoins352 = 2131363056;

		public static final int DIPMoins353 = 2131363057;

		public static final int DIPMoins354 = 2131363058;

		public static final int DIPMoins355 = 2131363059;

		public static final int DIPMoins356 = 2131363060;

		public static final int DIPMoins357 = 2131363061;

		public static final int DIPMoins358 = 2131363062;

		public static final int DIPMoins359 = 2131363063;

		public static final int DIPMoins36 = 2131362740;

		public static final int DIPMoins360 = 2131363064;

		public static final int DIPMoins361 = 2131363065;

		public static final int DIPMoins362 = 2131363066;

		public static final int DIPMoins363 = 2131363067;

		public static final int DIPMoins364 = 2131363068;

		public static final int DIPMoins365 = 2131363069;

		public static final int DIPMoins366 = 2131363070;

		public static final int DIPMoins367 = 2131363071;

		public static final int DIPMoins368 = 2131363072;

		public static final int DIPMoins369 = 2131363073;

		public static final int DIPMoins37 = 2131362741;

		public static final int DIPMoins370 = 2131363074;

		public static final int DIPMoins371 = 2131363075;

		public static final int DIPMoins372 = 2131363076;

		public static final int DIPMoins373 = 2131363077;

		public static final int DIPMoins374 = 2131363078;

		public static final int DIPMoins375 = 2131363079;

		public static final int DIPMoins376 = 2131363080;

		public static final int DIPMoins377 = 2131363081;

		public static final int DIPMoins378 = 2131363082;

		public static final int DIPMoins379 = 2131363083;

		public static final int DIPMoins38 = 2131362742;

		public static final int DIPMoins380 = 2131363084;

		public static final int DIPMoins381 = 2131363085;

		public static final int DIPMoins382 = 2131363086;

		public static final int DIPMoins383 = 2131363087;

		public static final int DIPMoins384 = 2131363088;

		public static final int DIPMoins385 = 2131363089;

		public static final int DIPMoins386 = 2131363090;

		public static final int DIPMoins387 = 2131363091;

		public static final int DIPMoins388 = 2131363092;

		public static final int DIPMoins389 = 2131363093;

		public static final int DIPMoins39 = 2131362743;

		public static final int DIPMoins390 = 2131363094;

		public static final int DIPMoins391 = 2131363095;

		public static final int DIPMoins392 = 2131363096;

		public static final int DIPMoins393 = 2131363097;

		public static final int DIPMoins394 = 2131363098;

		public static final int DIPMoins395 = 2131363099;

		public static final int DIPMoins396 = 2131363100;

		public static final int DIPMoins397 = 2131363101;

		public static final int DIPMoins398 = 2131363102;

		public static final int DIPMoins399 = 2131363103;

		public static final int DIPMoins4 = 2131362708;

		public static final int DIPMoins40 = 2131362744;

		public static final int DIPMoins400 = 2131363104;

		public static final int DIPMoins401 = 2131363105;

		public static final int DIPMoins402 = 2131363106;

		public static final int DIPMoins403 = 2131363107;

		public static final int DIPMoins404 = 2131363108;

		public static final int DIPMoins405 = 2131363109;

		public static final int DIPMoins406 = 2131363110;

		public static final int DIPMoins407 = 2131363111;

		public static final int DIPMoins408 = 2131363112;

		public static final int DIPMoins409 = 2131363113;

		public static final int DIPMoins41 = 2131362745;

		public static final int DIPMoins410 = 2131363114;

		public static final int DIPMoins411 = 2131363115;

		public static final int DIPMoins412 = 2131363116;

		public static final int DIPMoins413 = 2131363117;

		public static final int DIPMoins414 = 2131363118;

		public static final int DIPMoins415 = 2131363119;

		public static final int DIPMoins416 = 2131363120;

		public static final int DIPMoins417 = 2131363121;

		public static final int DIPMoins418 = 2131363122;

		public static final int DIPMoins419 = 2131363123;

		public static final int DIPMoins42 = 2131362746;

		public static final int DIPMoins420 = 2131363124;

		public static final int DIPMoins421 = 2131363125;

		public static final int DIPMoins422 = 2131363126;

		public static final int DIPMoins423 = 2131363127;

		public static final int DIPMoins424 = 2131363128;

		public static final int DIPMoins425 = 2131363129;

		public static final int DIPMoins426 = 2131363130;

		public static final int DIPMoins427 = 2131363131;

		public static final int DIPMoins428 = 2131363132;

		public static final int DIPMoins429 = 2131363133;

		public static final int DIPMoins43 = 2131362747;

		public static final int DIPMoins430 = 2131363134;

		public static final int DIPMoins431 = 2131363135;

		public static final int DIPMoins432 = 2131363136;

		public static final int DIPMoins433 = 2131363137;

		public static final int DIPMoins434 = 2131363138;

		public static final int DIPMoins435 = 2131363139;

		public static final int DIPMoins436 = 2131363140;

		public static final int DIPMoins437 = 2131363141;

		public static final int DIPMoins438 = 2131363142;

		public static final int DIPMoins439 = 2131363143;

		public static final int DIPMoins44 = 2131362748;

		public static final int DIPMoins440 = 2131363144;

		public static final int DIPMoins441 = 2131363145;

		public static final int DIPMoins442 = 2131363146;

		public static final int DIPMoins443 = 2131363147;

		public static final int DIPMoins444 = 2131363148;

		public static final int DIPMoins445 = 2131363149;

		public static final int DIPMoins446 = 2131363150;

		public static final int DIPMoins447 = 2131363151;

		public static final int DIPMoins448 = 2131363152;

		public static final int DIPMoins449 = 2131363153;

		public static final int DIPMoins45 = 2131362749;

		public static final int DIPMoins450 = 2131363154;

		public static final int DIPMoins451 = 2131363155;

		public static final int DIPMoins452 = 2131363156;

		public static final int DIPMoins453 = 2131363157;

		public static final int DIPMoins454 = 2131363158;

		public static final int DIPMoins455 = 2131363159;

		public static final int DIPMoins456 = 2131363160;

		public static final int DIPMoins457 = 2131363161;

		public static final int DIPMoins458 = 2131363162;

		public static final int DIPMoins459 = 2131363163;

		public static final int DIPMoins46 = 2131362750;

		public static final int DIPMoins460 = 2131363164;

		public static final int DIPMoins461 = 2131363165;

		public static final int DIPMoins462 = 2131363166;

		public static final int DIPMoins463 = 2131363167;

		public static final int DIPMoins464 = 2131363168;

		public static final int DIPMoins465 = 2131363169;

		public static final int DIPMoins466 = 2131363170;

		public static final int DIPMoins467 = 2131363171;

		public static final int DIPMoins468 = 2131363172;

		public static final int DIPMoins469 = 2131363173;

		public static final int DIPMoins47 = 2131362751;

		public static final int DIPMoins470 = 2131363174;

		public static final int DIPMoins471 = 2131363175;

		public static final int DIPMoins472 = 2131363176;

		public static final int DIPMoins473 = 2131363177;

		public static final int DIPMoins474 = 2131363178;

		public static final int DIPMoins475 = 2131363179;

		public static final int DIPMoins476 = 2131363180;

		public static final int DIPMoins477 = 2131363181;

		public static final int DIPMoins478 = 2131363182;

		public static final int DIPMoins479 = 2131363183;

		public static final int DIPMoins48 = 2131362752;

		public static final int DIPMoins480 = 2131363184;

		public static final int DIPMoins481 = 2131363185;

		public static final int DIPMoins482 = 2131363186;

		public static final int DIPMoins483 = 2131363187;

		public static final int DIPMoins484 = 2131363188;

		public static final int DIPMoins485 = 2131363189;

		public static final int DIPMoins486 = 2131363190;

		public static final int DIPMoins487 = 2131363191;

		public static final int DIPMoins488 = 2131363192;

		public static final int DIPMoins489 = 2131363193;

		public static final int DIPMoins49 = 2131362753;

		public static final int DIPMoins490 = 2131363194;

		public static final int DIPMoins491 = 2131363195;

		public static final int DIPMoins492 = 2131363196;

		public static final int DIPMoins493 = 2131363197;

		public static final int DIPMoins494 = 2131363198;

		public static final int DIPMoins495 = 2131363199;

		public static final int DIPMoins496 = 2131363200;

		public static final int DIPMoins497 = 2131363201;

		public static final int DIPMoins498 = 2131363202;

		public static final int DIPMoins499 = 2131363203;

		public static final int DIPMoins5 = 2131362709;

		public static final int DIPMoins50 = 2131362754;

		public static final int DIPMoins500 = 2131363204;

		public static final int DIPMoins501 = 2131363205;

		public static final int DIPMoins502 = 2131363206;

		public static final int DIPMoins503 = 2131363207;

		public static final int DIPMoins504 = 2131363208;

		public static final int DIPMoins505 = 2131363209;

		public static final int DIPMoins506 = 2131363210;

		public static final int DIPMoins507 = 2131363211;

		public static final int DIPMoins508 = 2131363212;

		public static final int DIPMoins509 = 2131363213;

		public static final int DIPMoins51 = 2131362755;

		public static final int DIPMoins510 = 2131363214;

		public static final int DIPMoins511 = 2131363215;

		public static final int DIPMoins512 = 2131363216;

		public static final int DIPMoins513 = 2131363217;

		public static final int DIPMoins514 = 2131363218;

		public static final int DIPMoins515 = 2131363219;

		public static final int DIPMoins516 = 2131363220;

		public static final int DIPMoins517 = 2131363221;

		public static final int DIPMoins518 = 2131363222;

		public static final int DIPMoins519 = 2131363223;

		public static final int DIPMoins52 = 2131362756;

		public static final int DIPMoins520 = 2131363224;

		public static final int DIPMoins521 = 2131363225;

		public static final int DIPMoins522 = 2131363226;

		public static final int DIPMoins523 = 2131363227;

		public static final int DIPMoins524 = 2131363228;

		public static final int DIPMoins525 = 2131363229;

		public static final int DIPMoins526 = 2131363230;

		public static final int DIPMoins527 = 2131363231;

		public static final int DIPMoins528 = 2131363232;

		public static final int DIPMoins529 = 2131363233;

		public static final int DIPMoins53 = 2131362757;

		public static final int DIPMoins530 = 2131363234;

		public static final int DIPMoins531 = 2131363235;

		public static final int DIPMoins532 = 2131363236;

		public static final int DIPMoins533 = 2131363237;

		public static final int DIPMoins534 = 2131363238;

		public static final int DIPMoins535 = 2131363239;

		public static final int DIPMoins536 = 2131363240;

		public static final int DIPMoins537 = 2131363241;

		public static final int DIPMoins538 = 2131363242;

		public static final int DIPMoins539 = 2131363243;

		public static final int DIPMoins54 = 2131362758;

		public static final int DIPMoins540 = 2131363244;

		public static final int DIPMoins541 = 2131363245;

		public static final int DIPMoins542 = 2131363246;

		public static final int DIPMoins543 = 2131363247;

		public static final int DIPMoins544 = 2131363248;

		public static final int DIPMoins545 = 2131363249;

		public static final int DIPMoins546 = 2131363250;

		public static final int DIPMoins547 = 2131363251;

		public static final int DIPMoins548 = 2131363252;

		public static final int DIPMoins549 = 2131363253;

		public static final int DIPMoins55 = 2131362759;

		public static final int DIPMoins550 = 2131363254;

		public static final int DIPMoins551 = 2131363255;

		public static final int DIPMoins552 = 2131363256;

		public static final int DIPMoins553 = 2131363257;

		public static final int DIPMoins554 = 2131363258;

		public static final int DIPMoins555 = 2131363259;

		public static final int DIPMoins556 = 2131363260;

		public static final int DIPMoins557 = 2131363261;

		public static final int DIPMoins558 = 2131363262;

		public static final int DIPMoins559 = 2131363263;

		public static final int DIPMoins56 = 2131362760;

		public static final int DIPMoins560 = 2131363264;

		public static final int DIPMoins561 = 2131363265;

		public static final int DIPMoins562 = 2131363266;

		public static final int DIPMoins563 = 2131363267;

		public static final int DIPMoins564 = 2131363268;

		public static final int DIPMoins565 = 2131363269;

		public static final int DIPMoins566 = 2131363270;

		public static final int DIPMoins567 = 2131363271;

		public static final int DIPMoins568 = 2131363272;

		public static final int DIPMoins569 = 2131363273;

		public static final int DIPMoins57 = 2131362761;

		public static final int DIPMoins570 = 2131363274;

		public static final int DIPMoins571 = 2131363275;

		public static final int DIPMoins572 = 2131363276;

		public static final int DIPMoins573 = 2131363277;

		public static final int DIPMoins574 = 2131363278;

		public static final int DIPMoins575 = 2131363279;

		public static final int DIPMoins576 = 2131363280;

		public static final int DIPMoins577 = 2131363281;

		public static final int DIPMoins578 = 2131363282;

		public static final int DIPMoins579 = 2131363283;

		public static final int DIPMoins58 = 2131362762;

		public static final int DIPMoins580 = 2131363284;

		public static final int DIPMoins581 = 2131363285;

		public static final int DIPMoins582 = 2131363286;

		public static final int DIPMoins583 = 2131363287;

		public static final int DIPMoins584 = 2131363288;

		public static final int DIPMoins585 = 2131363289;

		public static final int DIPMoins586 = 2131363290;

		public static final int DIPMoins587 = 2131363291;

		public static final int DIPMoins588 = 2131363292;

		public static final int DIPMoins589 = 2131363293;

		public static final int DIPMoins59 = 2131362763;

		public static final int DIPMoins590 = 2131363294;

		public static final int DIPMoins591 = 2131363295;

		public static final int DIPMoins592 = 2131363296;

		public static final int DIPMoins593 = 2131363297;

		public static final int DIPMoins594 = 2131363298;

		public static final int DIPMoins595 = 2131363299;

		public static final int DIPMoins596 = 2131363300;

		public static final int DIPMoins597 = 2131363301;

		public static final int DIPMoins598 = 2131363302;

		public static final int DIPMoins599 = 2131363303;

		public static final int DIPMoins6 = 2131362710;

		public static final int DIPMoins60 = 2131362764;

		public static final int DIPMoins600 = 2131363304;

		public static final int DIPMoins601 = 2131363305;

		public static final int DIPMoins602 = 2131363306;

		public static final int DIPMoins603 = 2131363307;

		public static final int DIPMoins604 = 2131363308;

		public static final int DIPMoins605 = 2131363309;

		public static final int DIPMoins606 = 2131363310;

		public static final int DIPMoins607 = 2131363311;

		public static final int DIPMoins608 = 2131363312;

		public static final int DIPMoins609 = 2131363313;

		public static final int DIPMoins61 = 2131362765;

		public static final int DIPMoins610 = 2131363314;

		public static final int DIPMoins611 = 2131363315;

		public static final int DIPMoins612 = 2131363316;

		public static final int DIPMoins613 = 2131363317;

		public static final int DIPMoins614 = 2131363318;

		public static final int DIPMoins615 = 2131363319;

		public static final int DIPMoins616 = 2131363320;

		public static final int DIPMoins617 = 2131363321;

		public static final int DIPMoins618 = 2131363322;

		public static final int DIPMoins619 = 2131363323;

		public static final int DIPMoins62 = 2131362766;

		public static final int DIPMoins620 = 2131363324;

		public static final int DIPMoins621 = 2131363325;

		public static final int DIPMoins622 = 2131363326;

		public static final int DIPMoins623 = 2131363327;

		public static final int DIPMoins624 = 2131363328;

		public static final int DIPMoins625 = 2131363329;

		public static final int DIPMoins626 = 2131363330;

		public static final int DIPMoins627 = 2131363331;

		public static final int DIPMoins628 = 2131363332;

		public static final int DIPMoins629 = 2131363333;

		public static final int DIPMoins63 = 2131362767;

		public static final int DIPMoins630 = 2131363334;

		public static final int DIPMoins631 = 2131363335;

		public static final int DIPMoins632 = 2131363336;

		public static final int DIPMoins633 = 2131363337;

		public static final int DIPMoins634 = 2131363338;

		public static final int DIPMoins635 = 2131363339;

		public static final int DIPMoins636 = 2131363340;

		public static final int DIPMoins637 = 2131363341;

		public static final int DIPMoins638 = 2131363342;

		public static final int DIPMoins639 = 2131363343;

		public static final int DIPMoins64 = 2131362768;

		public static final int DIPMoins640 = 2131363344;

		public static final int DIPMoins641 = 2131363345;

		public static final int DIPMoins642 = 2131363346;

		public static final int DIPMoins643 = 2131363347;

		public static final int DIPMoins644 = 2131363348;

		public static final int DIPMoins645 = 2131363349;

		public static final int DIPMoins646 = 2131363350;

		public static final int DIPMoins647 = 2131363351;

		public static final int DIPMoins648 = 2131363352;

		public static final int DIPMoins649 = 2131363353;

		public static final int DIPMoins65 = 2131362769;

		public static final int DIPMoins650 = 2131363354;

		public static final int DIPMoins651 = 2131363355;

		public static final int DIPMoins652 = 2131363356;

		public static final int DIPMoins653 = 2131363357;

		public static final int DIPMoins654 = 2131363358;

		public static final int DIPMoins655 = 2131363359;

		public static final int DIPMoins656 = 2131363360;

		public static final int DIPMoins657 = 2131363361;

		public static final int DIPMoins658 = 2131363362;

		public static final int DIPMoins659 = 2131363363;

		public static final int DIPMoins66 = 2131362770;

		public static final int DIPMoins660 = 2131363364;

		public static final int DIPMoins661 = 2131363365;

		public static final int DIPMoins662 = 2131363366;

		public static final int DIPMoins663 = 2131363367;

		public static final int DIPMoins664 = 2131363368;

		public static final int DIPMoins665 = 2131363369;

		public static final int DIPMoins666 = 2131363370;

		public static final int DIPMoins667 = 2131363371;

		public static final int DIPMoins668 = 2131363372;

		public static final int DIPMoins669 = 2131363373;

		public static final int DIPMoins67 = 2131362771;

		public static final int DIPMoins670 = 2131363374;

		public static final int DIPMoins671 = 2131363375;

		public static final int DIPMoins672 = 2131363376;

		public static final int DIPMoins673 = 2131363377;

		public static final int DIPMoins674 = 2131363378;

		public static final int DIPMoins675 = 2131363379;

		public static final int DIPMoins676 = 2131363380;

		public static final int DIPMoins677 = 2131363381;

		public static final int DIPMoins678 = 2131363382;

		public static final int DIPMoins679 = 2131363383;

		public static final int DIPMoins68 = 2131362772;

		public static final int DIPMoins680 = 2131363384;

		public static final int DIPMoins681 = 2131363385;

		public static final int DIPMoins682 = 2131363386;

		public static final int DIPMoins683 = 2131363387;

		public static final int DIPMoins684 = 2131363388;

		public static final int DIPMoins685 = 2131363389;

		public static final int DIPMoins686 = 2131363390;

		public static final int DIPMoins687 = 2131363391;

		public static final int DIPMoins688 = 2131363392;

		public static final int DIPMoins689 = 2131363393;

		public static final int DIPMoins69 = 2131362773;

		public static final int DIPMoins690 = 2131363394;

		public static final int DIPMoins691 = 2131363395;

		public static final int DIPMoins692 = 2131363396;

		public static final int DIPMoins693 = 2131363397;

		public static final int DIPMoins694 = 2131363398;

		public static final int DIPMoins695 = 2131363399;

		public static final int DIPMoins696 = 2131363400;

		public static final int DIPMoins697 = 2131363401;

		public static final int DIPMoins698 = 2131363402;

		public static final int DIPMoins699 = 2131363403;

		public static final int DIPMoins7 = 2131362711;

		public static final int DIPMoins70 = 2131362774;

		public static final int DIPMoins700 = 2131363404;

		public static final int DIPMoins701 = 2131363405;

		public static final int DIPMoins702 = 2131363406;

		public static final int DIPMoins703 = 2131363407;

		public static final int DIPMoins704 = 2131363408;

		public static final int DIPMoins705 = 2131363409;

		public static final int DIPMoins706 = 2131363410;

		public static final int DIPMoins707 = 2131363411;

		public static final int DIPMoins708 = 2131363412;

		public static final int DIPMoins709 = 2131363413;

		public static final int DIPMoins71 = 2131362775;

		public static final int DIPMoins710 = 2131363414;

		public static final int DIPMoins711 = 2131363415;

		public static final int DIPMoins712 = 2131363416;

		public static final int DIPMoins713 = 2131363417;

		public static final int DIPMoins714 = 2131363418;

		public static final int DIPMoins715 = 2131363419;

		public static final int DIPMoins716 = 2131363420;

		public static final int DIPMoins717 = 2131363421;

		public static final int DIPMoins718 = 2131363422;

		public static final int DIPMoins719 = 2131363423;

		public static final int DIPMoins72 = 2131362776;

		public static final int DIPMoins720 = 2131363424;

		public static final int DIPMoins721 = 2131363425;

		public static final int DIPMoins722 = 2131363426;

		public static final int DIPMoins723 = 2131363427;

		public static final int DIPMoins724 = 2131363428;

		public static final int DIPMoins725 = 2131363429;

		public static final int DIPMoins726 = 2131363430;

		public static final int DIPMoins727 = 2131363431;

		public static final int DIPMoins728 = 2131363432;

		public static final int DIPMoins729 = 2131363433;

		public static final int DIPMoins73 = 2131362777;

		public static final int DIPMoins730 = 2131363434;

		public static final int DIPMoins731 = 2131363435;

		public static final int DIPMoins732 = 2131363436;

		public static final int DIPMoins733 = 2131363437;

		public static final int DIPMoins734 = 2131363438;

		public static final int DIPMoins735 = 2131363439;

		public static final int DIPMoins736 = 2131363440;

		public static final int DIPMoins737 = 2131363441;

		public static final int DIPMoins738 = 2131363442;

		public static final int DIPMoins739 = 2131363443;

		public static final int DIPMoins74 = 2131362778;

		public static final int DIPMoins740 = 2131363444;

		public static final int DIPMoins741 = 2131363445;

		public static final int DIPMoins742 = 2131363446;

		public static final int DIPMoins743 = 2131363447;

		public static final int DIPMoins744 = 2131363448;

		public static final int DIPMoins745 = 2131363449;

		public static final int DIPMoins746 = 2131363450;

		public static final int DIPMoins747 = 2131363451;

		public static final int DIPMoins748 = 2131363452;

		public static final int DIPMoins749 = 2131363453;

		public static final int DIPMoins75 = 2131362779;

		public static final int DIPMoins750 = 2131363454;

		public static final int DIPMoins751 = 2131363455;

		public static final int DIPMoins752 = 2131363456;

		public static final int DIPMoins753 = 2131363457;

		public static final int DIPMoins754 = 2131363458;

		public static final int DIPMoins755 = 2131363459;

		public static final int DIPMoins756 = 2131363460;

		public static final int DIPMoins757 = 2131363461;

		public static final int DIPMoins758 = 2131363462;

		public static final int DIPMoins759 = 2131363463;

		public static final int DIPMoins76 = 2131362780;

		public static final int DIPMoins760 = 2131363464;

		public static final int DIPMoins761 = 2131363465;

		public static final int DIPMoins762 = 2131363466;

		public static final int DIPMoins763 = 2131363467;

		public static final int DIPMoins764 = 2131363468;

		public static final int DIPMoins765 = 2131363469;

		public static final int DIPMoins766 = 2131363470;

		public static final int DIPMoins767 = 2131363471;

		public static final int DIPMoins768 = 2131363472;

		public static final int DIPMoins769 = 2131363473;

		public static final int DIPMoins77 = 2131362781;

		public static final int DIPMoins770 = 2131363474;

		public static final int DIPMoins771 = 2131363475;

		public static final int DIPMoins772 = 2131363476;

		public static final int DIPMoins773 = 2131363477;

		public static final int DIPMoins774 = 2131363478;

		public static final int DIPMoins775 = 2131363479;

		public static final int DIPMoins776 = 2131363480;

		public static final int DIPMoins777 = 2131363481;

		public static final int DIPMoins778 = 2131363482;

		public static final int DIPMoins779 = 2131363483;

		public static final int DIPMoins78 = 2131362782;

		public static final int DIPMoins780 = 2131363484;

		public static final int DIPMoins781 = 2131363485;

		public static final int DIPMoins782 = 2131363486;

		public static final int DIPMoins783 = 2131363487;

		public static final int DIPMoins784 = 2131363488;

		public static final int DIPMoins785 = 2131363489;

		public static final int DIPMoins786 = 2131363490;

		public static final int DIPMoins787 = 2131363491;

		public static final int DIPMoins788 = 2131363492;

		public static final int DIPMoins789 = 2131363493;

		public static final int DIPMoins79 = 2131362783;

		public static final int DIPMoins790 = 2131363494;

		public static final int DIPMoins791 = 2131363495;

		public static final int DIPMoins792 = 2131363496;

		public static final int DIPMoins793 = 2131363497;

		public static final int DIPMoins794 = 2131363498;

		public static final int DIPMoins795 = 2131363499;

		public static final int DIPMoins796 = 2131363500;

		public static final int DIPMoins797 = 2131363501;

		public static final int DIPMoins798 = 2131363502;

		public static final int DIPMoins799 = 2131363503;

		public static final int DIPMoins8 = 2131362712;

		public static final int DIPMoins80 = 2131362784;

		public static final int DIPMoins800 = 2131363504;

		public static final int DIPMoins801 = 2131363505;

		public static final int DIPMoins802 = 2131363506;

		public static final int DIPMoins803 = 2131363507;

		public static final int DIPMoins804 = 2131363508;

		public static final int DIPMoins805 = 2131363509;

		public static final int DIPMoins806 = 2131363510;

		public static final int DIPMoins807 = 2131363511;

		public static final int DIPMoins808 = 2131363512;

		public static final int DIPMoins809 = 2131363513;

		public static final int DIPMoins81 = 2131362785;

		public static final int DIPMoins810 = 2131363514;

		public static final int DIPMoins811 = 2131363515;

		public static final int DIPMoins812 = 2131363516;

		public static final int DIPMoins813 = 2131363517;

		public static final int DIPMoins814 = 2131363518;

		public static final int DIPMoins815 = 2131363519;

		public static final int DIPMoins816 = 2131363520;

		public static final int DIPMoins817 = 2131363521;

		public static final int DIPMoins818 = 2131363522;

		public static final int DIPMoins819 = 2131363523;

		public static final int DIPMoins82 = 2131362786;

		public static final int DIPMoins820 = 2131363524;

		public static final int DIPMoins821 = 2131363525;

		public static final int DIPMoins822 = 2131363526;

		public static final int DIPMoins823 = 2131363527;

		public static final int DIPMoins824 = 2131363528;

		public static final int DIPMoins825 = 2131363529;

		public static final int DIPMoins826 = 2131363530;

		public static final int DIPMoins827 = 2131363531;

		public static final int DIPMoins828 = 2131363532;

		public static final int DIPMoins829 = 2131363533;

		public static final int DIPMoins83 = 2131362787;

		public static final int DIPMoins830 = 2131363534;

		public static final int DIPMoins831 = 2131363535;

		public static final int DIPMoins832 = 2131363536;

		public static final int DIPMoins833 = 2131363537;

		public static final int DIPMoins834 = 2131363538;

		public static final int DIPMoins835 = 2131363539;

		public static final int DIPMoins836 = 2131363540;

		public static final int DIPMoins837 = 2131363541;

		public static final int DIPMoins838 = 2131363542;

		public static final int DIPMoins839 = 2131363543;

		public static final int DIPMoins84 = 2131362788;

		public static final int DIPMoins840 = 2131363544;

		public static final int DIPMoins841 = 2131363545;

		public static final int DIPMoins842 = 2131363546;

		public static final int DIPMoins843 = 2131363547;

		public static final int DIPMoins844 = 2131363548;

		public static final int DIPMoins845 = 2131363549;

		public static final int DIPMoins846 = 2131363550;

		public static final int DIPMoins847 = 2131363551;

		public static final int DIPMoins848 = 2131363552;

		public static final int DIPMoins849 = 2131363553;

		public static final int DIPMoins85 = 2131362789;

		public static final int DIPMoins850 = 2131363554;

		public static final int DIPMoins851 = 2131363555;

		public static final int DIPMoins852 = 2131363556;

		public static final int DIPMoins853 = 2131363557;

		public static final int DIPMoins854 = 2131363558;

		public static final int DIPMoins855 = 2131363559;

		public static final int DIPMoins856 = 2131363560;

		public static final int DIPMoins857 = 2131363561;

		public static final int DIPMoins858 = 2131363562;

		public static final int DIPMoins859 = 2131363563;

		public static final int DIPMoins86 = 2131362790;

		public static final int DIPMoins860 = 2131363564;

		public static final int DIPMoins861 = 2131363565;

		public static final int DIPMoins862 = 2131363566;

		public static final int DIPMoins863 = 2131363567;

		public static final int DIPMoins864 = 2131363568;

		public static final int DIPMoins865 = 2131363569;

		public static final int DIPMoins866 = 2131363570;

		public static final int DIPMoins867 = 2131363571;

		public static final int DIPMoins868 = 2131363572;

		public static final int DIPMoins869 = 2131363573;

		public static final int DIPMoins87 = 2131362791;

		public static final int DIPMoins870 = 2131363574;

		public static final int DIPMoins871 = 2131363575;

		public static final int DIPMoins872 = 2131363576;

		public static final int DIPMoins873 = 2131363577;

		public static final int DIPMoins874 = 2131363578;

		public static final int DIPMoins875 = 2131363579;

		public static final int DIPMoins876 = 2131363580;

		public static final int DIPMoins877 = 2131363581;

		public static final int DIPMoins878 = 2131363582;

		public static final int DIPMoins879 = 2131363583;

		public static final int DIPMoins88 = 2131362792;

		public static final int DIPMoins880 = 2131363584;

		public static final int DIPMoins881 = 2131363585;

		public static final int DIPMoins882 = 2131363586;

		public static final int DIPMoins883 = 2131363587;

		public static final int DIPMoins884 = 2131363588;

		public static final int DIPMoins885 = 2131363589;

		public static final int DIPMoins886 = 2131363590;

		public static final int DIPMoins887 = 2131363591;

		public static final int DIPMoins888 = 2131363592;

		public static final int DIPMoins889 = 2131363593;

		public static final int DIPMoins89 = 2131362793;

		public static final int DIPMoins890 = 2131363594;

		public static final int DIPMoins891 = 2131363595;

		public static final int DIPMoins892 = 2131363596;

		public static final int DIPMoins893 = 2131363597;

		public static final int DIPMoins894 = 2131363598;

		public static final int DIPMoins895 = 2131363599;

		public static final int DIPMoins896 = 2131363600;

		public static final int DIPMoins897 = 2131363601;

		public static final int DIPMoins898 = 2131363602;

		public static final int DIPMoins9 = 2131362713;

		public static final int DIPMoins90 = 2131362794;

		public static final int DIPMoins91 = 2131362795;

		public static final int DIPMoins92 = 2131362796;

		public static final int DIPMoins93 = 2131362797;

		public static final int DIPMoins94 = 2131362798;

		public static final int DIPMoins95 = 2131362799;

		public static final int DIPMoins96 = 2131362800;

		public static final int DIPMoins97 = 2131362801;

		public static final int DIPMoins98 = 2131362802;

		public static final int DIPMoins99 = 2131362803;

		public static final int SP0 = 2131363603;

		public static final int SP1 = 2131363604;

		public static final int SP10 = 2131363613;

		public static final int SP11 = 2131363614;

		public static final int SP12 = 2131363615;

		public static final int SP13 = 2131363616;

		public static final int SP14 = 2131363617;

		public static final int SP15 = 2131363618;

		public static final int SP16 = 2131363619;

		public static final int SP17 = 2131363620;

		public static final int SP18 = 2131363621;

		public static final int SP19 = 2131363622;

		public static final int SP2 = 2131363605;

		public static final int SP20 = 2131363623;

		public static final int SP21 = 2131363624;

		public static final int SP22 = 2131363625;

		public static final int SP23 = 2131363626;

		public static final int SP24 = 2131363627;

		public static final int SP25 = 2131363628;

		public static final int SP26 = 2131363629;

		public static final int SP27 = 2131363630;

		public static final int SP28 = 2131363631;

		public static final int SP29 = 2131363632;

		public static final int SP3 = 2131363606;

		public static final int SP30 = 2131363633;

		public static final int SP31 = 2131363634;

		public static final int SP32 = 2131363635;

		public static final int SP33 = 2131363636;

		public static final int SP34 = 2131363637;

		public static final int SP35 = 2131363638;

		public static final int SP36 = 2131363639;

		public static final int SP37 = 2131363640;

		public static final int SP38 = 2131363641;

		public static final int SP39 = 2131363642;

		public static final int SP4 = 2131363607;

		public static final int SP40 = 2131363643;

		public static final int SP41 = 2131363644;

		public static final int SP42 = 2131363645;

		public static final int SP43 = 2131363646;

		public static final int SP44 = 2131363647;

		public static final int SP45 = 2131363648;

		public static final int SP46 = 2131363649;

		public static final int SP47 = 2131363650;

		public static final int SP48 = 2131363651;

		public static final int SP49 = 2131363652;

		public static final int SP5 = 2131363608;

		public static final int SP50 = 2131363653;

		public static final int SP51 = 2131363654;

		public static final int SP52 = 2131363655;

		public static final int SP53 = 2131363656;

		public static final int SP54 = 2131363657;

		public static final int SP55 = 2131363658;

		public static final int SP56 = 2131363659;

		public static final int SP57 = 2131363660;

		public static final int SP58 = 2131363661;

		public static final int SP59 = 2131363662;

		public static final int SP6 = 2131363609;

		public static final int SP60 = 2131363663;

		public static final int SP61 = 2131363664;

		public static final int SP62 = 2131363665;

		public static final int SP63 = 2131363666;

		public static final int SP64 = 2131363667;

		public static final int SP65 = 2131363668;

		public static final int SP66 = 2131363669;

		public static final int SP67 = 2131363670;

		public static final int SP68 = 2131363671;

		public static final int SP69 = 2131363672;

		public static final int SP7 = 2131363610;

		public static final int SP70 = 2131363673;

		public static final int SP71 = 2131363674;

		public static final int SP72 = 2131363675;

		public static final int SP73 = 2131363676;

		public static final int SP74 = 2131363677;

		public static final int SP75 = 2131363678;

		public static final int SP76 = 2131363679;

		public static final int SP77 = 2131363680;

		public static final int SP78 = 2131363681;

		public static final int SP79 = 2131363682;

		public static final int SP8 = 2131363611;

		public static final int SP80 = 2131363683;

		public static final int SP81 = 2131363684;

		public static final int SP82 = 2131363685;

		public static final int SP83 = 2131363686;

		public static final int SP84 = 2131363687;

		public static final int SP85 = 2131363688;

		public static final int SP86 = 2131363689;

		public static final int SP87 = 2131363690;

		public static final int SP88 = 2131363691;

		public static final int SP89 = 2131363692;

		public static final int SP9 = 2131363612;

		public static final int SP90 = 2131363693;

		public static final int SP91 = 2131363694;

		public static final int SP92 = 2131363695;

		public static final int SP93 = 2131363696;

		public static final int SP94 = 2131363697;

		public static final int SP95 = 2131363698;

		public static final int SP96 = 2131363699;

		public static final int SP97 = 2131363700;

		public static final int SP98 = 2131363701;

		public static final int SP99 = 2131363702;

		public static final int image_height_marionnaud = 2131361804;

		public static final int preferred_barcode_height = 2131361793;

		public static final int preferred_barcode_height_small = 2131361795;

		public static final int preferred_barcode_landscape_height = 2131361797;

		public static final int preferred_barcode_landscape_width = 2131361796;

		public static final int preferred_barcode_voucher_height = 2131361801;

		public static final int preferred_barcode_voucher_width = 2131361800;

		public static final int preferred_barcode_width = 2131361792;

		public static final int preferred_barcode_width_small = 2131361794;

		public static final int preferred_image_height = 2131361799;

		public static final int preferred_image_news_height = 2131361803;

		public static final int preferred_image_news_width = 2131361802;

		public static final int preferred_image_width = 2131361798;

	}

	public static final class drawable {

		public static final int arrow = 2130837504;

		public static final int arrow_down_white = 2130837505;

		public static final int arrow_down_white2 = 2130837506;

		public static final int arrow_left_white = 2130837507;

		public static final int arrow_right_white = 2130837508;

		public static final int arrow_up_white = 2130837509;

		public static final int background_subtitle = 2130837510;

		public static final int bandeau_offre_expiree = 2130837511;

		public static final int bas_retail_detail = 2130837512;

		public static final int btn_acceder = 2130837513;

		public static final int btn_acceder_off = 2130837514;

		public static final int btn_acceder_on = 2130837515;

		public static final int btn_activer = 2130837516;

		public static final int btn_activer_off = 2130837517;

		public static final int btn_activer_on = 2130837518;

		public static final int btn_appeler = 2130837519;

		public static final int btn_appeler_enable = 2130837520;

		public static final int btn_appeler_off = 2130837521;

		public static final int btn_appeler_on = 2130837522;

		public static final int btn_creer_compte = 2130837523;

		public static final int btn_creer_compte_off = 2130837524;

		public static final int btn_creer_compte_on = 2130837525;

		public static final int btn_deconnexion = 2130837526;

		public static final int btn_deconnexion_off = 2130837527;

		public static final int btn_deconnexion_on = 2130837528;

		public static final int btn_haut_envoyer = 2130837529;

		public static final int btn_haut_envoyer_off = 2130837530;

		public static final int btn_haut_envoyer_on = 2130837531;

		public static final int btn_haut_infos = 2130837532;

		public static final int btn_haut_infos_off = 2130837533;

		public static final int btn_haut_infos_on = 2130837534;

		public static final int btn_haut_retour = 2130837535;

		public static final int btn_haut_retour_off = 2130837536;

		public static final int btn_haut_retour_on = 2130837537;

		public static final int btn_haut_scan = 2130837538;

		public static final int btn_itineraire = 2130837539;

		public static final int btn_itineraire_off = 2130837540;

		public static final int btn_itineraire_on = 2130837541;

		public static final int btn_mettre_a_jour = 2130837542;

		public static final int btn_mettre_a_jour_off = 2130837543;

		public static final int btn_mettre_a_jour_on = 2130837544;

		public static final int btn_snappfid = 2130837545;

		public static final int btn_snappfid_a = 2130837546;

		public static final int btn_snappfid_color = 2130837547;

		public static final int btn_snappfid_press = 2130837548;

		public static final int btn_valider = 2130837549;

		public static final int btn_valider_off = 2130837550;

		public static final int btn_valider_on = 2130837551;

		public static final int card_0 = 2130837552;

		public static final int card_1 = 2130837553;

		public static final int card_2 = 2130837554;

		public static final int card_3 = 2130837555;

		public static final int card_4 = 2130837556;

		public static final int card_horizontal_0 = 2130837557;

		public static final int card_horizontal_1 = 2130837558;

		public static final int card_horizontal_2 = 2130837559;

		public static final int card_horizontal_3 = 2130837560;

		public static final int card_horizontal_4 = 2130837561;

		public static final int carte_fidelite = 2130837562;

		public static final int champ = 2130837563;

		public static final int champ_carte = 2130837564;

		public static final int champ_carte_v2 = 2130837565;

		public static final int champ_detail = 2130837566;

		public static final int champ_detail_v2 = 2130837567;

		public static final int champ_unique = 2130837568;

		public static final int champs_bas = 2130837569;

		public static final int champs_haut = 2130837570;

		public static final int champs_milieu = 2130837571;

		public static final int home_btn_rendez_vous = 2130837572;

		public static final int home_carte = 2130837573;

		public static final int home_logo_institut = 2130837574;

		public static final int home_trait_horizontal = 2130837575;

		public static final int icon = 2130837576;

		public static final int img_offre_expiree = 2130837577;

		public static final int img_usage_limite = 2130837578;

		public static final int img_usage_unique = 2130837579;

		public static final int line_retail_detail = 2130837580;

		public static final int liste_coupon_v1_off = 2130837581;

		public static final int liste_v1_off = 2130837582;

		public static final int liste_v1_reverse = 2130837583;

		public static final int m_haut_retail_detail = 2130837584;

		public static final int m_retail_detail = 2130837585;

		public static final int missing = 2130837586;

		public static final int missing_carre = 2130837587;

		public static final int offre_expiree = 2130837588;

		public static final int offre_expiree_off = 2130837589;

		public static final int ombre_bas = 2130837590;

		public static final int ombre_haut = 2130837591;

		public static final int pin2 = 2130837592;

		public static final int pin_0 = 2130837593;

		public static final int pin_1 = 2130837594;

		public static final int points_rond = 2130837595;

		public static final int popup_default = 2130837596;

		public static final int segment_adresse = 2130837597;

		public static final int segment_adresse_off = 2130837598;

		public static final int segment_adresse_on = 2130837599;

		public static final int segment_autour = 2130837600;

		public static final int segment_autour_off = 2130837601;

		public static final int segment_autour_on = 2130837602;

		public static final int splash = 2130837603;

		public static final int tabbar_05 = 2130837604;

		public static final int tabbar_a_off = 2130837605;

		public static final int tabbar_a_on = 2130837606;

		public static final int tabbar_b_off = 2130837607;

		public static final int tabbar_b_on = 2130837608;

		public static final int tabbar_c_off = 2130837609;

		public static final int tabbar_c_on = 2130837610;

		public static final int tabbar_d_off = 2130837611;

		public static final int tabbar_d_on = 2130837612;

		public static final int tabbar_e_off = 2130837613;

		public static final int tabbar_e_on = 2130837614;

		public static final int tabbar_unselected = 2130837615;

		public static final int toupie = 2130837616;

		public static final int toupie2 = 2130837617;

	}

	public static final class id {

		public static final int ButtonAddress = 2131427469;

		public static final int ButtonArroundMe = 2131427470;

		public static final int ButtonCall = 2131427458;

		public static final int ButtonCreerMonCompte = 2131427404;

		public static final int ButtonDeconnexion = 2131427428;

		public static final int ButtonDejaClient = 2131427496;

		public static final int ButtonItineraire = 2131427457;

		public static final int ButtonKO = 2131427451;

		public static final int ButtonLeft = 2131427419;

		public static final int ButtonOK = 2131427450;

		public static final int ButtonPasEncoreClient = 2131427497;

		public static final int ButtonRecupererMonCompte = 2131427473;

		public static final int ButtonRight = 2131427420;

		public static final int ButtonSaveAccount = 2131427427;

		public static final int CheckBoxOptinEmailOffre = 2131427371;

		public static final int CheckBoxOptinEmailPartners = 2131427373;

		public static final int CheckBoxOptinSmsOffre = 2131427372;

		public static final int CheckBoxOptinSmsPartners = 2131427374;

		public static final int CheckBoxPromo = 2131427370;

		public static final int EditTextAddress = 2131427471;

		public static final int EditTextAvis = 2131427385;

		public static final int EditTextBirthday = 2131427343;

		public static final int EditTextCity = 2131427341;

		public static final int EditTextCountry = 2131427342;

		public static final int EditTextEmail = 2131427331;

		public static final int EditTextEmailConfirm = 2131427332;

		public static final int EditTextField = 2131427416;

		public static final int EditTextFirstname = 2131427330;

		public static final int EditTextLastname = 2131427329;

		public static final int EditTextLogin = 2131427345;

		public static final int EditTextMobile = 2131427334;

		public static final int EditTextMotDePasse = 2131427346;

		public static final int EditTextMotDePasseConfirm = 2131427347;

		public static final int EditTextNoStreet = 2131427335;

		public static final int EditTextPhone = 2131427333;

		public static final int EditTextPostCode = 2131427340;

		public static final int EditTextReference = 2131427328;

		public static final int EditTextStreet1 = 2131427336;

		public static final int EditTextStreet2 = 2131427337;

		public static final int EditTextStreet3 = 2131427338;

		public static final int EditTextStreet4 = 2131427339;

		public static final int EditTextSurname = 2131427344;

		public static final int FrameLayout01 = 2131427388;

		public static final int FrameLayout02 = 2131427462;

		public static final int FrameLayoutBirthday = 2131427363;

		public static final int FrameLayoutCity = 2131427361;

		public static final int FrameLayoutCountry = 2131427362;

		public static final int FrameLayoutEmail = 2131427351;

		public static final int FrameLayoutEmailConfirm = 2131427352;

		public static final int FrameLayoutField = 2131427415;

		public static final int FrameLayoutFirstname = 2131427350;

		public static final int FrameLayoutHandle = 2131427467;

		public static final int FrameLayoutLastname = 2131427349;

		public static final int FrameLayoutLogin = 2131427365;

		public static final int FrameLayoutMobile = 2131427354;

		public static final int FrameLayoutMotDePasse = 2131427366;

		public static final int FrameLayoutMotDePasseConfirm = 2131427367;

		public static final int FrameLayoutMotDePasseNouveau2 = 2131427368;

		public static final int FrameLayoutNextNews = 2131427446;

		public static final int FrameLayoutNoStreet = 2131427355;

		public static final int FrameLayoutPhone = 2131427353;

		public static final int FrameLayoutPostCode = 2131427360;

		public static final int FrameLayoutReference = 2131427348;

		public static final int FrameLayoutRetail = 2131427391;

		public static final int FrameLayoutStreet1 = 2131427356;

		public static final int FrameLayoutStreet2 = 2131427357;

		public static final int FrameLayoutStreet3 = 2131427358;

		public static final int FrameLayoutStreet4 = 2131427359;

		public static final int FrameLayoutSurname = 2131427364;

		public static final int FrameLayoutVoucher = 2131427484;

		public static final int ImagePicture = 2131427485;

		public static final int ImageViewArrow = 2131427390;

		public static final int ImageViewBarcode = 2131427489;

		public static final int ImageViewCarteFid = 2131427433;

		public static final int ImageViewExpired = 2131427490;

		public static final int ImageViewOriginalAnimationRed = 2131427423;

		public static final int ImageViewOriginalAnimationWhite = 2131427422;

		public static final int ImageViewSubTitleLeft = 2131427460;

		public static final int ImageViewSubTitleRight = 2131427461;

		public static final int LinearLayout01 = 2131427439;

		public static final int LinearLayoutField = 2131427402;

		public static final int LinearLayoutSpinner = 2131427475;

		public static final int LinearLayoutSpinner1 = 2131427476;

		public static final int ListNews = 2131427426;

		public static final int ListViewContent = 2131427466;

		public static final int ListViewInfos = 2131427424;

		public static final int ListVouchers = 2131427493;

		public static final int MapViewRetail = 2131427463;

		public static final int MapViewRetailDetails = 2131427459;

		public static final int ProgressBar = 2131427453;

		public static final int RelativeLayout = 2131427399;

		public static final int ScrollViewCreateAccount = 2131427401;

		public static final int ScrollViewNewsDetails = 2131427443;

		public static final int ScrollViewVoucherDetails = 2131427488;

		public static final int SlidingDrawer = 2131427465;

		public static final int Spinner = 2131427477;

		public static final int SpinnerCivility = 2131427369;

		public static final int TextView02 = 2131427436;

		public static final int TextViewAucunCoupons = 2131427494;

		public static final int TextViewAucunSolde = 2131427438;

		public static final int TextViewAucuneNews = 2131427425;

		public static final int TextViewBarcode = 2131427435;

		public static final int TextViewBaseline = 2131427487;

		public static final int TextViewConsulter = 2131427447;

		public static final int TextViewContents = 2131427444;

		public static final int TextViewCreateAccount = 2131427403;

		public static final int TextViewDate = 2131427441;

		public static final int TextViewDescription = 2131427456;

		public static final int TextViewField = 2131427417;

		public static final int TextViewHeadline = 2131427442;

		public static final int TextViewInfos = 2131427389;

		public static final int TextViewMessage = 2131427375;

		public static final int TextViewName = 2131427395;

		public static final int TextViewNomPrenom = 2131427434;

		public static final int TextViewNumero = 2131427448;

		public static final int TextViewPhone = 2131427455;

		public static final int TextViewPostCodeCity = 2131427397;

		public static final int TextViewResult = 2131427468;

		public static final int TextViewTallano01 = 2131427431;

		public static final int TextViewSpinner = 2131427474;

		public static final int TextViewStreet = 2131427396;

		public static final int TextViewText = 2131427449;

		public static final int TextViewTitle = 2131427452;

		public static final int TextViewValidTo = 2131427486;

		public static final int TextViewWarning = 2131427491;

		public static final int TextViewWelcome = 2131427495;

		public static final int WebViewNews = 2131427445;

		public static final int WebViewPay = 2131427437;

		public static final int ZoomControlsRetails = 2131427464;

		public static final int auto_focus = 2131427376;

		public static final int buttonAnnulerEmail = 2131427414;

		public static final int buttonNon = 2131427409;

		public static final int buttonOkAlert = 2131427407;

		public static final int buttonOkEmail = 2131427413;

		public static final int buttonOui = 2131427410;

		public static final int buttonRendezVous = 2131427432;

		public static final int buttonScan = 2131427421;

		public static final int decode = 2131427377;

		public static final int decode_failed = 2131427378;

		public static final int decode_succeeded = 2131427379;

		public static final int editTextEmailPassword = 2131427412;

		public static final int imageView1 = 2131427398;

		public static final int imageView2 = 2131427430;

		public static final int imageViewPicto = 2131427440;

		public static final int imageViewPictoType = 2131427393;

		public static final int imageViewTabA = 2131427479;

		public static final int imageViewTabB = 2131427480;

		public static final int imageViewTabC = 2131427481;

		public static final int imageViewTabD = 2131427482;

		public static final int imageViewTabE = 2131427483;

		public static final int imageViewTabOff = 2131427478;

		public static final int include_header = 2131427384;

		public static final int launch_product_query = 2131427380;

		public static final int linearLayout1 = 2131427392;

		public static final int linearLayout2 = 2131427394;

		public static final int preview_view = 2131427386;

		public static final int quit = 2131427381;

		public static final int restart_preview = 2131427382;

		public static final int return_scan_result = 2131427383;

		public static final int scrollView1 = 2131427429;

		public static final int textView1 = 2131427411;

		public static final int textView2 = 2131427472;

		public static final int textViewAlert = 2131427406;

		public static final int textViewHeader = 2131427418;

		public static final int textViewNomMagasin = 2131427454;

		public static final int textViewPopup = 2131427408;

		public static final int textViewTitle = 2131427405;

		public static final int viewfinder_view = 2131427387;

		public static final int webViewCGU = 2131427400;

		public static final int webViewVoucher = 2131427492;

	}

	public static final class integer {

		public static final int ConfigVersionCode = 2131296256;

	}

	public static final class layout {

		public static final int avis = 2130903040;

		public static final int capture_activity = 2130903041;

		public static final int cellinfos = 2130903042;

		public static final int cellretail = 2130903043;

		public static final int checkboxpromo = 2130903044;

		public static final int copyright = 2130903045;

		public static final int createaccount = 2130903046;

		public static final int dialog_alert = 2130903047;

		public static final int dialog_alert1 = 2130903048;

		public static final int dialog_exit = 2130903049;

		public static final int dialog_password_lost = 2130903050;

		public static final int field = 2130903051;

		public static final int header = 2130903052;

		public static final int infos = 2130903053;

		public static final int listnews = 2130903054;

		public static final int location = 2130903055;

		public static final int myaccount = 2130903056;

		public static final int mycard = 2130903057;

		public static final int mypay = 2130903058;

		public static final int news = 2130903059;

		public static final int newsdetails = 2130903060;

		public static final int next = 2130903061;

		public static final int popupnew = 2130903062;

		public static final int popupsimple = 2130903063;

		public static final int progress = 2130903064;

		public static final int retaildetails = 2130903065;

		public static final int retailmaps = 2130903066;

		public static final int retails = 2130903067;

		public static final int retrieveaccount = 2130903068;

		public static final int spinneradapter = 2130903069;

		public static final int spinnercivility = 2130903070;

		public static final int splash = 2130903071;

		public static final int tab_bar = 2130903072;

		public static final int textviewtitlepopup = 2130903073;

		public static final int textviewtitlepopupretail = 2130903074;

		public static final int voucher = 2130903075;

		public static final int voucherdetails = 2130903076;

		public static final int vouchers = 2130903077;

		public static final int welcome = 2130903078;

	}

	public static final class menu {

		public static final int main = 2131558400;

	}

	public static final class string {

		public static final int AlertNoNetwork = 2131099769;

		public static final int AlertWarning = 2131099768;

		public static final int Bienvenue = 2131099666;

		public static final int BtnFermer = 2131099680;

		public static final int ButtonAvis = 2131099737;

		public static final int ButtonCopyright = 2131099739;

		public static final int ButtonCreerMonCompte = 2131099733;

		public static final int ButtonDejaClient = 2131099731;

		public static final int ButtonFermer = 2131099742;

		public static final int ButtonInfosLegales = 2131099738;

		public static final int ButtonMonCompte = 2131099735;

		public static final int ButtonOK = 2131099740;

		public static final int ButtonPasEncoreClient = 2131099732;

		public static final int ButtonReInitUser = 2131099744;

		public static final int ButtonReInitVoucher = 2131099745;

		public static final int ButtonRecupererMonCompte = 2131099734;

		public static final int ButtonSaveAccount = 2131099743;

		public static final int ButtonSendToAFriend = 2131099736;

		public static final int ButtonTelecharger = 2131099741;

		public static final int CheckBoxActiverCarte = 2131099671;

		public static final int CheckBoxPromo = 2131099670;

		public static final int ConditionsGenerales = 2131099781;

		public static final int ConfigName = 2131099650;

		public static final int ConfigStoreId = 2131099653;

		public static final int ConfigUrl = 2131099652;

		public static final int ConfigVersionName = 2131099651;

		public static final int EmailAvisEmail = 2131099748;

		public static final int EmailFriendSubject = 2131099746;

		public static final int EmailFriendText = 2131099747;

		public static final int FontFutura = 2131099658;

		public static final int FontMedium = 2131099657;

		public static final int FontMediumItalic = 2131099659;

		public static final int FontRegular = 2131099655;

		public static final int FontRegularItalic = 2131099656;

		public static final int MSG_ACCOUNT_NOT_FOUND = 2131099792;

		public static final int MSG_APP_UPDATE_REQUIRED = 2131099794;

		public static final int MSG_DATA_NOT_FOUND = 2131099795;

		public static final int MSG_DUPLICATED_ACCOUNT = 2131099796;

		public static final int MSG_DUPLICATED_DATA = 2131099797;

		public static final int MSG_INTERNAL_ERROR = 2131099787;

		public static final int MSG_INVALID_ARGUMENT = 2131099788;

		public static final int MSG_NOT_LOGGED_IN = 2131099790;

		public static final int MSG_NO_NETWORK = 2131099789;

		public static final int MSG_SERVICE_NOT_FOUND = 2131099791;

		public static final int MSG_VOUCHER_NOT_FOUND = 2131099793;

		public static final int MaCarte = 2131099662;

		public static final int MenuAddAvis = 2131099771;

		public static final int MenuInfos = 2131099660;

		public static final int MenuMaCarte = 2131099661;

		public static final int MenuMagasins = 2131099665;

		public static final int MenuMonSolde = 2131099663;

		public static final int MenuNews = 2131099664;

		public static final int MySold1 = 2131099798;

		public static final int MySold2 = 2131099799;

		public static final int PopupAccountCreate = 2131099764;

		public static final int PopupAccountExist = 2131099752;

		public static final int PopupAccountNotFound = 2131099751;

		public static final int PopupAccountRetrieve = 2131099763;

		public static final int PopupAccountUpdate = 2131099762;

		public static final int PopupAvisOK = 2131099749;

		public static final int PopupButtonPlusTard = 2131099754;

		public static final int PopupButtonVoir = 2131099755;

		public static final int PopupCardNumberEmpty = 2131099778;

		public static final int PopupDeconnexion = 2131099767;

		public static final int PopupErroeConnection = 2131099673;

		public static final int PopupExit = 2131099722;

		public static final int PopupLocalisationFailed = 2131099759;

		public static final int PopupLocationNotFound = 2131099753;

		public static final int PopupNetworkKO = 2131099750;

		public static final int PopupNoRetails = 2131099760;

		public static final int PopupPlusieursResultats = 2131099761;

		public static final int PopupUpdate = 2131099756;

		public static final int PopupUpdateRequired = 2131099757;

		public static final int PopupUpdateRequiredOld = 2131099758;

		public static final int PopupVoucherExpired = 2131099765;

		public static final int PopupVoucherUnique = 2131099766;

		public static final int RendezVous = 2131099667;

		public static final int Temoin = 2131099654;

		public static final int TextTitreError = 2131099682;

		public static final int TextTitreErrorConnection = 2131099679;

		public static final int TextViewAu = 2131099726;

		public static final int TextViewAucunCoupons = 2131099718;

		public static final int TextViewAucuneNews = 2131099719;

		public static final int TextViewAvis = 2131099729;

		public static final int TextViewBirthday = 2131099730;

		public static final int TextViewCardNumber = 2131099772;

		public static final int TextViewCity = 2131099702;

		public static final int TextViewCivility = 2131099705;

		public static final int TextViewCondition = 2131099672;

		public static final int TextViewConfirmMotDePasse = 2131099775;

		public static final int TextViewConsulter = 2131099714;

		public static final int TextViewCountey = 2131099704;

		public static final int TextViewCreateAccount = 2131099708;

		public static final int TextViewDu = 2131099725;

		public static final int TextViewEmail = 2131099689;

		public static final int TextViewEmailConfirm = 2131099690;

		public static final int TextViewFirstname = 2131099688;

		public static final int TextViewHorairesInconnus = 2131099717;

		public static final int TextViewIdentifiant = 2131099779;

		public static final int TextViewLe = 2131099721;

		public static final int TextViewLesChamps = 2131099727;

		public static final int TextViewLogin = 2131099773;

		public static final int TextViewM = 2131099683;

		public static final int TextViewMlle = 2131099685;

		public static final int TextViewMme = 2131099684;

		public static final int TextViewMobile = 2131099692;

		public static final int TextViewMotDePasse = 2131099774;

		public static final int TextViewMotDePassePerdu = 2131099780;

		public static final int TextViewMotDePasseSouhaite = 2131099776;

		public static final int TextViewName = 2131099687;

		public static final int TextViewNo = 2131099724;

		public static final int TextViewNoSolde = 2131099720;

		public static final int TextViewNosMagasins = 2131099713;

		public static final int TextViewNouveauMotDePasse = 2131099777;

		public static final int TextViewNumStreet = 2131099696;

		public static final int TextViewPhone = 2131099694;

		public static final int TextViewPhone2 = 2131099695;

		public static final int TextViewPostCode = 2131099701;

		public static final int TextViewPromo = 2131099706;

		public static final int TextViewRefVoucher = 2131099709;

		public static final int TextViewReference = 2131099686;

		public static final int TextViewRequired = 2131099691;

		public static final int TextViewResultats = 2131099715;

		public static final int TextViewSontObligatoires = 2131099728;

		public static final int TextViewStreet1 = 2131099697;

		public static final int TextViewStreet2 = 2131099698;

		public static final int TextViewStreet3 = 2131099699;

		public static final int TextViewStreet4 = 2131099700;

		public static final int TextViewSur = 2131099716;

		public static final int TextViewTelephone = 2131099693;

		public static final int TextViewTermsAndConditions = 2131099712;

		public static final int TextViewTitleLogin = 2131099703;

		public static final int TextViewUsage0 = 2131099711;

		public static final int TextViewUsage1 = 2131099710;

		public static final int TextViewYes = 2131099723;

		public static final int TextWelcome = 2131099707;

		public static final int TxtMarionnaudChange = 2131099770;

		public static final int app_name = 2131099648;

		public static final int btnTextOk = 2131099681;

		public static final int com_crashlytics_android_build_id = 2131099649;

		public static final int debug_api_google_map_key = 2131099668;

		public static final int msgTryAgain = 2131099674;

		public static final int prod_api_google_map_key = 2131099669;

		public static final int textEmailOfffre = 2131099784;

		public static final int textPartenairesEmail = 2131099786;

		public static final int textPartenairesSms = 2131099785;

		public static final int textSmsOffer = 2131099783;

		public static final int txtAttention = 2131099676;

		public static final int txtError = 2131099677;

		public static final int txtInscrivezVotreMessage = 2131099782;

		public static final int txtLoading = 2131099675;

		public static final int txtTelecharger = 2131099678;

	}

	public static final class style {

		public static final int AppBaseTheme = 2131165184;

		public static final int AppTheme = 2131165185;

		public static final int FullHeightDialog = 2131165205;

		public static final int MarionnaudDialog = 2131165208;

		public static final int TallanoFidDialog = 2131165206;

		public static final int TallanoFidDialogAnimation = 2131165207;

		public static final int TallanoSplashTheme = 2131165210;

		public static final int TallanoTheme = 2131165211;

		public static final int button_snappfid = 2131165209;

		public static final int customCheckBox = 2131165203;

		public static final int customEditText = 2131165204;

		public static final int customTextView = 2131165202;

		public static final int fontBlueBold14 = 2131165193;

		public static final int fontBlueDarkBold14 = 2131165192;

		public static final int fontBlueDarkBold16 = 2131165191;

		public static final int fontBlueDarkBold18 = 2131165188;

		public static final int fontBlueDarkBold20 = 2131165189;

		public static final int fontBlueDarkBold25 = 2131165190;

		public static final int fontBlueDarkItalic13 = 2131165194;

		public static final int fontBlueDarkNormal13 = 2131165200;

		public static final int fontBlueDarkNormal16 = 2131165187;

		public static final int fontRedBold14 = 2131165201;

		public static final int fontRedNormal14 = 2131165195;

		public static final int fontWhiteBold12 = 2131165198;

		public static final int fontWhiteBold14 = 2131165197;

		public static final int fontWhiteBold16 = 2131165196;

		public static final int fontWhiteItalic13 = 2131165199;

		public static final int fontWhiteSubTitle18 = 2131165186;

	}

	public static final class xml {

		public static final int preferences = 2131034112;

		public static final int report_issue_button = 2131034113;

	}

	public static final class styleable {

		public static final int[] ButtonTallano = new int[] { R.attr.font_bttoun };

		public static final int[] EditTextTallano = new int[] { R.attr.font_edit };

		public static final int[] TallanoCheckBox = new int[] { R.attr.img_on,
				R.attr.img_off, R.attr.img_width, R.attr.img_height,
				R.attr.text, R.attr.text_style, R.attr.text_color,
				R.attr.text_size, R.attr.text_gravity, R.attr.order,
				R.attr.text_padding_left, R.attr.text_padding_top,
				R.attr.text_padding_right, R.attr.text_padding_bottom };

		public static final int[] TextViewTallano = new int[] { R.attr.font_text,
				R.attr.rotation };

		public static final int ButtonTallano_font_bttoun = 0;

		public static final int EditTextTallano_font_edit = 0;

		public static final int TallanoCheckBox_img_height = 3;

		public static final int TallanoCheckBox_img_off = 1;

		public static final int TallanoCheckBox_img_on = 0;

		public static final int TallanoCheckBox_img_width = 2;

		public static final int TallanoCheckBox_order = 9;

		public static final int TallanoCheckBox_text = 4;

		public static final int TallanoCheckBox_text_color = 6;

		public static final int TallanoCheckBox_text_gravity = 8;

		public static final int TallanoCheckBox_text_padding_bottom = 13;

		public static final int TallanoCheckBox_text_padding_left = 10;

		public static final int TallanoCheckBox_text_padding_right = 12;

		public static final int TallanoCheckBox_text_padding_top = 11;

		public static final int TallanoCheckBox_text_size = 7;

		public static final int TallanoCheckBox_text_style = 5;

		public static final int TextViewTallano_font_text = 0;

		public static final int TextViewTallano_rotation = 1;

	}

}
