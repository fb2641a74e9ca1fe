/*
 * Holds int ids in two styles. The first block is hard-coded literals in lettered series with
 * plain, 0 and 1 names, whose values stay fixed whatever R assigns. The rest copy fields of R,
 * mostly drawables, so they match R. Nothing here computes or checks a value, and the class has no
 * methods.
 */
package de.elmenex.messeapp.core;

public final class ResourceIdsMany {
  /**
   * Lowercase series: each letter from a to z has three literals, one with no suffix, one ending
   * in 0 and one ending in 1.
   */
  public static final int resLowerA = 0x7f080074;

  public static final int resLowerA0 = 0x7f0801a1;

  public static final int resLowerA1 = 0x7f08021f;

  public static final int resLowerB = 0x7f08007c;

  public static final int resLowerB0 = 0x7f0801a3;

  public static final int resLowerB1 = 0x7f080220;

  public static final int resLowerC = 0x7f080082;

  public static final int resLowerC0 = 0x7f0801a4;

  public static final int resLowerC1 = 0x7f080223;

  public static final int resLowerD = 0x7f080083;

  public static final int resLowerD0 = 0x7f0801a5;

  public static final int resLowerD1 = 0x7f080224;

  public static final int resLowerE = 0x7f080093;

  public static final int resLowerE0 = 0x7f0801aa;

  public static final int resLowerE1 = 0x7f08024f;

  public static final int resLowerF = 0x7f080099;

  public static final int resLowerF0 = 0x7f0801ac;

  public static final int resLowerF1 = 0x7f08025a;

  public static final int resLowerG = 0x7f08009a;

  public static final int resLowerG0 = 0x7f0801ae;

  public static final int resLowerG1 = 0x7f08025b;

  public static final int resLowerH = 0x7f0800bf;

  public static final int resLowerH0 = 0x7f0801b2;

  public static final int resLowerH1 = 0x7f08025c;

  public static final int resLowerI = 0x7f08012d;

  public static final int resLowerI0 = 0x7f0801b3;

  public static final int resLowerI1 = 0x7f08025d;

  public static final int resLowerJ = 0x7f08012e;

  public static final int resLowerJ0 = 0x7f0801b4;

  public static final int resLowerJ1 = 0x7f08025e;

  public static final int resLowerK = 0x7f08012f;

  public static final int resLowerK0 = 0x7f0801b5;

  public static final int resLowerK1 = 0x7f08025f;

  public static final int resLowerL = 0x7f080131;

  public static final int resLowerL0 = 0x7f0801b7;

  public static final int resLowerL1 = 0x7f080260;

  public static final int resLowerM = 0x7f080132;

  public static final int resLowerM0 = 0x7f0801b9;

  public static final int resLowerM1 = 0x7f080261;

  public static final int resLowerN = 0x7f080133;

  public static final int resLowerN0 = 0x7f0801be;

  public static final int resLowerN1 = 0x7f080262;

  public static final int resLowerO = 0x7f080135;

  public static final int resLowerO0 = 0x7f0801bf;

  public static final int resLowerO1 = 0x7f080263;

  public static final int resLowerP = 0x7f080136;

  public static final int resLowerP0 = 0x7f0801c0;

  public static final int resLowerP1 = 0x7f080264;

  public static final int resLowerQ = 0x7f080137;

  public static final int resLowerQ0 = 0x7f0801c1;

  public static final int resLowerQ1 = 0x7f080265;

  public static final int resLowerR = 0x7f080138;

  public static final int resLowerR0 = 0x7f0801c2;

  public static final int resLowerR1 = 0x7f080266;

  public static final int resLowerS = 0x7f080139;

  public static final int resLowerS0 = 0x7f0801c4;

  public static final int resLowerS1 = 0x7f080267;

  public static final int resLowerT = 0x7f08013a;

  public static final int resLowerT0 = 0x7f0801c6;

  public static final int resLowerT1 = 0x7f080268;

  public static final int resLowerU = 0x7f08013e;

  public static final int resLowerU0 = 0x7f0801c8;

  public static final int resLowerU1 = 0x7f080269;

  public static final int resLowerV = 0x7f08015e;

  public static final int resLowerV0 = 0x7f0801d7;

  public static final int resLowerV1 = 0x7f08026a;

  public static final int resLowerW = 0x7f080163;

  public static final int resLowerW0 = 0x7f0801db;

  public static final int resLowerW1 = 0x7f08026b;

  public static final int resLowerX = 0x7f080164;

  public static final int resLowerX0 = 0x7f0801de;

  public static final int resLowerX1 = 0x7f08026c;

  public static final int resLowerY = 0x7f080166;

  public static final int resLowerY0 = 0x7f0801df;

  public static final int resLowerY1 = 0x7f08026d;

  public static final int resLowerZ = 0x7f080167;

  public static final int resLowerZ0 = 0x7f0801e6;

  public static final int resLowerZ1 = 0x7f08026e;

  /**
   * Uppercase series: A to F have all three forms, while G to Z have only the plain and 0 forms.
   */
  public static final int resUpperA = 0x7f08016d;

  public static final int resUpperA0 = 0x7f0801e8;

  public static final int resUpperA1 = 0x7f080270;

  public static final int resUpperB = 0x7f08016e;

  public static final int resUpperB0 = 0x7f0801eb;

  public static final int resUpperB1 = 0x7f080271;

  public static final int resUpperC = 0x7f08016f;

  public static final int resUpperC0 = 0x7f0801ec;

  public static final int resUpperC1 = 0x7f080282;

  public static final int resUpperD = 0x7f080170;

  public static final int resUpperD0 = 0x7f0801ef;

  public static final int resUpperD1 = 0x7f080284;

  public static final int resUpperE = 0x7f080172;

  public static final int resUpperE0 = 0x7f0801f0;

  public static final int resUpperE1 = 0x7f080286;

  public static final int resUpperF = 0x7f080174;

  public static final int resUpperF0 = 0x7f0801f1;

  public static final int resUpperF1 = 0x7f080288;

  public static final int resUpperG = 0x7f08017e;

  public static final int resUpperG0 = 0x7f0801f2;

  public static final int resUpperH = 0x7f08017f;

  public static final int resUpperH0 = 0x7f0801f3;

  public static final int resUpperI = 0x7f080183;

  public static final int resUpperI0 = 0x7f0801f4;

  public static final int resUpperJ = 0x7f080185;

  public static final int resUpperJ0 = 0x7f0801f5;

  public static final int resUpperK = 0x7f080186;

  public static final int resUpperK0 = 0x7f0801f6;

  public static final int resUpperL = 0x7f080188;

  public static final int resUpperL0 = 0x7f0801f7;

  public static final int resUpperM = 0x7f08018a;

  public static final int resUpperM0 = 0x7f0801f8;

  public static final int resUpperN = 0x7f08018b;

  public static final int resUpperN0 = 0x7f0801f9;

  public static final int resUpperO = 0x7f08018c;

  public static final int resUpperO0 = 0x7f0801fa;

  public static final int resUpperP = 0x7f08018e;

  public static final int resUpperP0 = 0x7f0801fb;

  public static final int resUpperQ = 0x7f08018f;

  public static final int resUpperQ0 = 0x7f0801fc;

  public static final int resUpperR = 0x7f080194;

  public static final int resUpperR0 = 0x7f080216;

  public static final int resUpperS = 0x7f080196;

  public static final int resUpperS0 = 0x7f080217;

  public static final int resUpperT = 0x7f080197;

  public static final int resUpperT0 = 0x7f080218;

  public static final int resUpperU = 0x7f080198;

  public static final int resUpperU0 = 0x7f080219;

  public static final int resUpperV = 0x7f080199;

  public static final int resUpperV0 = 0x7f08021a;

  public static final int resUpperW = 0x7f08019a;

  public static final int resUpperW0 = 0x7f08021b;

  public static final int resUpperX = 0x7f08019c;

  public static final int resUpperX0 = 0x7f08021c;

  public static final int resUpperY = 0x7f08019d;

  public static final int resUpperY0 = 0x7f08021d;

  public static final int resUpperZ = 0x7f08019f;

  public static final int resUpperZ0 = 0x7f08021e;

  /**
   * From here on each value is taken from R, not written as a literal.
   */
  public static final int U = R.drawable.u;
  public static final int V = R.drawable.v;
  public static final int W = R.drawable.w;
  public static final int __l_star = R.drawable.__l_star;
  public static final int __l_star_o = R.drawable.__l_star_o;
  public static final int badge_favorite = R.drawable.badge_favorite;
  public static final int badge_scheduled = R.drawable.badge_scheduled;
  public static final int badge_scheduled_other_day = R.drawable.badge_scheduled_other_day;
  public static final int badge_visited = R.drawable.badge_visited;
  public static final int calendar_o = R.drawable.calendar_o;
  public static final int cardBackground = R.drawable.card_background;
  public static final int cardBackgroundConfirmed = R.drawable.card_background_confirmed;
  public static final int clearIcon = R.drawable.clear_icon;
  public static final int closeIcon = R.drawable.close_icon;
  public static final int collapseIcon = R.drawable.collapse_icon;
  public static final int datePickerIcon = R.drawable.date_picker_icon;
  public static final int defaultAvatar = R.drawable.default_avatar;
  public static final int defaultSectionIcon = R.drawable.default_section_icon;
  public static final int default_logo = R.drawable.default_logo;
  public static final int editPhotoIcon = R.drawable.edit_photo_icon;
  public static final int emptyFavoritesImage = R.drawable.empty_favorites_image;
  public static final int emptyMessageIcon = R.drawable.empty_message_icon;
  public static final int empty_favorites = R.drawable.empty_favorites;
  public static final int exhibitorLogoPlaceholder = R.drawable.exhibitor_logo_placeholder;
  public static final int exhibitor_placeholder = R.drawable.exhibitor_placeholder;
  public static final int expandIcon = R.drawable.expand_icon;
  /**
   * Each network icon in this block comes as an Empty and a Filled pair.
   */
  public static final int facebookIconEmpty = R.drawable.facebook_icon_empty;
  public static final int facebookIconFilled = R.drawable.facebook_icon_filled;
  public static final int favoriteIconOff = R.drawable.favorite_icon_off;
  public static final int favoriteIconOn = R.drawable.favorite_icon_on;
  public static final int favoritesEmptyImage = R.drawable.favorites_empty_image;
  public static final int filterActiveBackground = R.drawable.filter_active_background;
  public static final int filterInactiveBackground = R.drawable.filter_inactive_background;
  public static final int flashAuto = R.drawable.flash_auto;
  public static final int flashDisabled = R.drawable.flash_disabled;
  public static final int flashOff = R.drawable.flash_off;
  public static final int flashOn = R.drawable.flash_on;
  public static final int flashRedEye = R.drawable.flash_red_eye;
  public static final int galleryImagePlaceholder = R.drawable.gallery_image_placeholder;
  public static final int galleryPlaceholder = R.drawable.gallery_placeholder;
  public static final int galleryThumbnailFrame = R.drawable.gallery_thumbnail_frame;
  public static final int iFlaggShipped = R.drawable.i_flagg_shipped;
  public static final int ic_country = R.drawable.ic_country;
  public static final int ic_download = R.drawable.ic_download;
  public static final int ic_download_cancel = R.drawable.ic_download_cancel;
  /**
   * Nine progress drawables, numbered 0 to 8.
   */
  public static final int ic_download_progress_0 = R.drawable.ic_download_progress_0;
  public static final int ic_download_progress_1 = R.drawable.ic_download_progress_1;
  public static final int ic_download_progress_2 = R.drawable.ic_download_progress_2;
  public static final int ic_download_progress_3 = R.drawable.ic_download_progress_3;
  public static final int ic_download_progress_4 = R.drawable.ic_download_progress_4;
  public static final int ic_download_progress_5 = R.drawable.ic_download_progress_5;
  public static final int ic_download_progress_6 = R.drawable.ic_download_progress_6;
  public static final int ic_download_progress_7 = R.drawable.ic_download_progress_7;
  public static final int ic_download_progress_8 = R.drawable.ic_download_progress_8;
  public static final int ic_favorite_active = R.drawable.ic_favorite_active;
  public static final int ic_favorite_add = R.drawable.ic_favorite_add;
  public static final int ic_favorite_badge = R.drawable.ic_favorite_badge;
  public static final int ic_favorite_inactive = R.drawable.ic_favorite_inactive;
  public static final int ic_favorite_off = R.drawable.ic_favorite_off;
  public static final int ic_favorite_on = R.drawable.ic_favorite_on;
  public static final int ic_favorite_remove = R.drawable.ic_favorite_remove;
  public static final int ic_languages = R.drawable.ic_languages;
  public static final int ic_option_active = R.drawable.ic_option_active;
  public static final int ic_option_inactive = R.drawable.ic_option_inactive;
  public static final int ic_promotion_colored = R.drawable.ic_promotion_colored;
  public static final int ic_ticket_active = R.drawable.ic_ticket_active;
  public static final int ic_ticket_inactive = R.drawable.ic_ticket_inactive;
  public static final int ic_ticket_redeemed = R.drawable.ic_ticket_redeemed;
  public static final int ic_topic = R.drawable.ic_topic;
  public static final int ic_visited_false = R.drawable.ic_visited_false;
  public static final int ic_visited_true = R.drawable.ic_visited_true;
  public static final int iconConnected = R.drawable.icon_connected;
  public static final int iconIgnored = R.drawable.icon_ignored;
  public static final int iconRequested = R.drawable.icon_requested;
  public static final int imagePlaceholder = R.drawable.image_placeholder;
  public static final int instagramIconEmpty = R.drawable.instagram_icon_empty;
  public static final int instagramIconFilled = R.drawable.instagram_icon_filled;
  public static final int lTvInlineImg = R.drawable.l_tv_inline_img;
  public static final int linkedinIconEmpty = R.drawable.linkedin_icon_empty;
  public static final int linkedinIconFilled = R.drawable.linkedin_icon_filled;
  /**
   * newsCardWidth refers to a dimension resource, the only R.dimen in this block.
   */
  public static final int newsCardWidth = R.dimen.newsCardWidth;
  public static final int newsIcon = R.drawable.news_icon;
  public static final int newsSectionIcon = R.drawable.news_section_icon;
  public static final int news_image_placeholder = R.drawable.news_image_placeholder;
  public static final int news_source_placeholder = R.drawable.news_source_placeholder;
  public static final int organization_placeholder = R.drawable.organization_placeholder;
  public static final int overlaySelected = R.drawable.overlay_selected;
  public static final int pinterestIconEmpty = R.drawable.pinterest_icon_empty;
  public static final int pinterestIconFilled = R.drawable.pinterest_icon_filled;
  /**
   * placeholderImage and placeholder_image hold the same R.drawable.placeholder_image id, so
   * either name gives the same resource.
   */
  public static final int placeholderImage = R.drawable.placeholder_image;
  public static final int placeholder_exhibitor = R.drawable.placeholder_exhibitor;
  public static final int placeholder_image = R.drawable.placeholder_image;
  public static final int placeholder_trademark = R.drawable.placeholder_trademark;
  public static final int productDetailLayout = R.drawable.product_detail_layout;
  public static final int productDetailTitle = R.drawable.product_detail_title;
  public static final int promotionIcon = R.drawable.promotion_icon;
  public static final int promotion_placeholder = R.drawable.promotion_placeholder;
  public static final int selectedMarker = R.drawable.selected_marker;
  public static final int suggestionIcon = R.drawable.suggestion_icon;
  public static final int switchCameraDisabled = R.drawable.switch_camera_disabled;
  public static final int tiktokIconEmpty = R.drawable.tiktok_icon_empty;
  public static final int tiktokIconFilled = R.drawable.tiktok_icon_filled;
  public static final int toggleEndIcon = R.drawable.toggle_end_icon;
  public static final int toggleStartIcon = R.drawable.toggle_start_icon;
  public static final int twitterIconEmpty = R.drawable.twitter_icon_empty;
  public static final int twitterIconFilled = R.drawable.twitter_icon_filled;
  public static final int userConsentErrorIcon = R.drawable.user_consent_error_icon;
  public static final int v1 = R.drawable.v1;
  public static final int whenToggleIcon = R.drawable.when_toggle_icon;
  public static final int whereToggleIcon = R.drawable.where_toggle_icon;
  public static final int xingIconEmpty = R.drawable.xing_icon_empty;
  public static final int xingIconFilled = R.drawable.xing_icon_filled;
  public static final int youtubeIconEmpty = R.drawable.youtube_icon_empty;
  public static final int youtubeIconFilled = R.drawable.youtube_icon_filled;

  /**
   * A plain number, not a resource id.
   */
  public static final int defaultColumnCount = 1;
}
