package com.quatenia.worktime_app;

/** @noinspection all*/
public final class R {
  private R() {}

  public static final class color {
    public static int colorPrimary = 2131034161;

    public static int colorPrimaryDark = 2131034162;

    public static int splashscreen_background = 2131034893;

    private color() {}
  }

  public static final class drawable {
    public static int assets_access_control = 2131165303;

    public static int assets_biz_entry = 2131165304;

    public static int assets_biz_exit = 2131165305;

    public static int assets_exit = 2131165306;

    public static int assets_foot = 2131165307;

    public static int assets_logo = 2131165308;

    public static int assets_pauze = 2131165309;

    public static int assets_private = 2131165310;

    public static int assets_sluzbeni = 2131165311;

    public static int assets_ulaz = 2131165312;

    public static int assets_worktimesvektorbcg = 2131165313;

    public static int ic_launcher_background = 2131165361;

    public static int rn_edit_text_material = 2131165448;

    public static int splashscreen = 2131165449;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131296323;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {}
  }

  public static final class raw {
    public static int assets_spacemonoregular = 2131689472;

    public static int keep = 2131689473;

    public static int nfc_error = 2131689474;

    public static int nfc_success = 2131689475;

    public static int nfc_timer = 2131689476;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131689477;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131689478;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131689479;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131689480;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 2131689481;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 2131689482;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 2131689483;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 2131689484;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 2131689485;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 2131689486;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 2131689487;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131689488;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131689489;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131689490;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131689491;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131689492;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131689493;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131689494;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131689495;

    public static int node_modules_expogooglefonts_poppins_poppins_100thin = 2131689496;

    public static int node_modules_expogooglefonts_poppins_poppins_100thin_italic = 2131689497;

    public static int node_modules_expogooglefonts_poppins_poppins_200extralight = 2131689498;

    public static int node_modules_expogooglefonts_poppins_poppins_200extralight_italic = 2131689499;

    public static int node_modules_expogooglefonts_poppins_poppins_300light = 2131689500;

    public static int node_modules_expogooglefonts_poppins_poppins_300light_italic = 2131689501;

    public static int node_modules_expogooglefonts_poppins_poppins_400regular = 2131689502;

    public static int node_modules_expogooglefonts_poppins_poppins_400regular_italic = 2131689503;

    public static int node_modules_expogooglefonts_poppins_poppins_500medium = 2131689504;

    public static int node_modules_expogooglefonts_poppins_poppins_500medium_italic = 2131689505;

    public static int node_modules_expogooglefonts_poppins_poppins_600semibold = 2131689506;

    public static int node_modules_expogooglefonts_poppins_poppins_600semibold_italic = 2131689507;

    public static int node_modules_expogooglefonts_poppins_poppins_700bold = 2131689508;

    public static int node_modules_expogooglefonts_poppins_poppins_700bold_italic = 2131689509;

    public static int node_modules_expogooglefonts_poppins_poppins_800extrabold = 2131689510;

    public static int node_modules_expogooglefonts_poppins_poppins_800extrabold_italic = 2131689511;

    public static int node_modules_expogooglefonts_poppins_poppins_900black = 2131689512;

    public static int node_modules_expogooglefonts_poppins_poppins_900black_italic = 2131689513;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131755037;

    public static int react_native_dev_server_ip = 2131755233;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131820557;

    public static int ResetEditText = 2131820876;

    public static int Theme_App_SplashScreen = 2131821088;

    private style() {}
  }
}
