/*
 * Shows the signed-in user's account details from the locally cached user and lets them switch
 * into an edit mode. Changed contact fields are saved through the network layer, and the user can
 * pick and crop a new avatar. onInitView registers the activity, wires the collapsing toolbar
 * effects and fills the fields from SharedPreferencesUtil. The update_info_tv label also serves as
 * the mode flag: onClick reads its text to decide whether to enable fields or to validate and
 * submit them. A successful save writes the new values back into the cached user. Picking a photo
 * chains two result requests, the gallery and then the crop, and both come back through
 * onActivityResult.
 */
package com.norvelio.energy.ui.account.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.CheckUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;
import com.wx.ovalimageview.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import me.shihao.library.XStatusBarHelper;

public class UserInformationActivity extends MySwipeBackBaseActivity{
     @Override
     protected int inFlateView () {
          return R.layout.activity_user_information;
     }

     @BindView(R.id.tv_title) TextView tvTitle;

     @BindView(R.id.tv_title_nick) TextView tvTitleNick;

     /**
      * 标题栏中的头像，完全折叠时显示
      */
     @BindView(R.id.ibtn_title_ico) RoundImageView ibtnTitleIco;

     /**
      * This is the large avatar in the expanded header; tapping it opens the photo source dialog.
      */
     @BindView(R.id.ibtn_ico) RoundImageView ibtnIco;
     @BindView(R.id.toolbar) Toolbar toolbar;
     @BindView(R.id.app_bar) AppBarLayout appBar;

     /**
      * Its text is also the edit-state flag that onClick reads and that the save callbacks reset.
      */
     @BindView(R.id.update_info_tv) TextView updateInfoTv; //编辑资料

     @BindView(R.id.phone_edtv) EditText phoneEdtv;

     @BindView(R.id.email_edtv) EditText emailEdtv;

     @BindView(R.id.companyNameTv) TextView companyNameTv;

     @BindView(R.id.companyAddressEdtv) EditText companyAddressEdtv;

     @BindView(R.id.companyPhoneEdtv) EditText companyPhoneEdtv;

     private static final String TAG = "UserInformationActivity";

     /**
      * 待裁剪图片的位置
      */
     protected static Uri tempUri;

     /**
      * 用户信息
      */
     private UserInfoModel user;

     /**
      * onActivityResult tells the results apart only by these request codes, so the three values
      * must stay distinct.
      */
     private static final int CROP_SMALL_PICTURE = 2;

     /** 使用照相机拍照获取图片 */
     protected static final int TAKE_PICTURE = 1;

     /** 使用相册中的图片 */
     protected static final int CHOOSE_PICTURE = 0;


     @Override
     protected void onInitView () {
          // Registers this instance in the activity list that JXTApplication keeps for the whole
          // application.
          JXTApplication.activityList.add(UserInformationActivity.this);
          initToolbar();

          /**
           * 设置相关信息
           */
          setUserInfo();
     }

     /**
      * 设置用户个人信息
      */
     private void setUserInfo(){
          // Reads the cached user. If none is stored, every field keeps its layout default and
          // user stays null, which onClick treats as not editable.
          user = SharedPreferencesUtil.getInstance(UserInformationActivity.this).getUser();
          if(user != null){

               tvTitle.setText(user.get账号());
               tvTitleNick.setText(user.get账号());

               // A missing company value shows the placeholder 无 instead of empty text.
               if(user.get公司名称() == null){
                    companyNameTv.setText("无");
               }else {
                    companyNameTv.setText(user.get公司名称());
               }

               if(user.get公司地址() == null){
                    companyAddressEdtv.setText("无");
               }else {
                    companyAddressEdtv.setText(user.get公司地址());
               }

               if(user.get公司电话() == null){
                    companyPhoneEdtv.setText("无");
               }else {
                    companyPhoneEdtv.setText(user.get公司电话());
               }

               // Phone and email get no placeholder; a null value leaves the TextView empty.
               phoneEdtv.setText(user.get手机());
               emailEdtv.setText(user.get邮箱());

               // Types 2 and 3 cannot edit the company address and phone in onClick, so for them
               // these two fields are drawn in grey.
               if(user.getType() == 2 || user.getType() == 3){
                    companyAddressEdtv.setTextColor(getResources().getColor(R.color.text_gray));
                    companyPhoneEdtv.setTextColor(getResources().getColor(R.color.text_gray));
               }

          }
     }

     private void initToolbar () {
          // Lays content under the status bar, then pads the toolbar so its items sit below the
          // status bar.
          XStatusBarHelper.immersiveStatusBar(this);
          XStatusBarHelper.setHeightAndPadding(this, toolbar);

          appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
               @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // ratio measures how far the app bar has collapsed, from 0 when fully expanded
                    // to 1 when fully collapsed. verticalOffset is zero or negative, which is why
                    // abs is taken.
                    float ratio = 1.0f*Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();

                    // Past halfway the title fades in and the nick stays hidden; before halfway
                    // the nick fades out. For example, offset -75 in a range of 100 gives ratio
                    // 0.75 and title alpha 0.5, while -25 gives ratio 0.25 and nick alpha 0.5. At
                    // exactly 0.5 both alphas are 0.
                    if(ratio > 0.5){
                         tvTitle.setAlpha((2.0f*ratio - 1));
                         tvTitleNick.setAlpha(0);
                    }else {
                         tvTitle.setAlpha(0);
                         tvTitleNick.setAlpha(1 - 2.0f * ratio);
                    }
                    // The small title avatar shows only at full collapse. The float comparison
                    // works because abs(offset) then equals the range, and the division gives
                    // exactly 1.0.
                    ibtnTitleIco.setVisibility(ratio==1.0f?View.VISIBLE:View.INVISIBLE);
               }
          });
          // The navigation icon only closes this screen.
          toolbar.setNavigationOnClickListener(new View.OnClickListener() {
               @Override public void onClick (View v) {
                    finish();
               }
          });

     }

     /**
      * Both bound views land here. The method cannot be private, because the binder in this
      * package calls it.
      */
     @OnClick({R.id.update_info_tv, R.id.ibtn_ico})
     protected void onClick(View view){
          switch(view.getId()){
               //切换编辑状态
               case R.id.update_info_tv:
                    // The label text picks the branch: 编辑资料 means view mode and 保存修改 means edit
                    // mode, and any other text does nothing.
                    String stateDesc = updateInfoTv.getText().toString();
                    if("编辑资料".equals(stateDesc)) {
                         // Types 2, 3 and 6 may edit phone and email only. Types 1 and 5 may also
                         // edit company address and company phone. Any other type, or no cached
                         // user, gets a toast and stays in view mode.
                         if(user != null && (user.getType() == 2 || user.getType() == 6 || user.getType() == 3)){
                              //修改手机和邮箱
                              phoneEdtv.setEnabled(true);
                              emailEdtv.setEnabled(true);
                              // Changing the label here is what sends the next tap down the save
                              // path.
                              updateInfoTv.setText("保存修改");
                         }else if(user != null && (user.getType() == 1 || user.getType() == 5)){
                              phoneEdtv.setEnabled(true);
                              emailEdtv.setEnabled(true);
                              companyAddressEdtv.setEnabled(true);
                              companyPhoneEdtv.setEnabled(true);
                              updateInfoTv.setText("保存修改");
                         }else {
                              // The label is left unchanged, so the next tap returns to this
                              // check.
                              ToastUtil.showToast(UserInformationActivity.this, "您当前的用户状态无法修改信息");
                         }

                    }else if("保存修改".equals(stateDesc)) {
                         // This point is reached only after the edit branch changed the label,
                         // which needed a non-null user of one of these types. The same type check
                         // then picks which update runs.
                         if(user.getType() == 2 || user.getType() == 6 || user.getType() == 3) {
                              personUserUpdate();
                         }else if(user.getType() == 1 || user.getType() == 5) {
                              companyAccountUpdate();
                         }
                    }
                    break;
               case R.id.ibtn_ico:
                    showDialogView();
                    break;
               default:
                    break;
          }
     }

     /**
     * 修改公司账户的个人信息
     */
     private void companyAccountUpdate(){
          // Inputs are trimmed before validation and sending, so neither the server nor the cache
          // gets surrounding whitespace.
          final String phoneStr = phoneEdtv.getText().toString().trim();
          final String emailStr = emailEdtv.getText().toString().trim();
          final String companyAdd = companyAddressEdtv.getText().toString().trim();
          final String companyPhone = companyPhoneEdtv.getText().toString().trim();
          // The checks run in order and only the first failing field is reported; the request is
          // sent only when all four pass.
          if(!CheckUtil.isMobile(phoneStr)){
               ToastUtil.showToast(UserInformationActivity.this, "请输入正确的手机号");
          }else if(!CheckUtil.isEmail(emailStr)){
               ToastUtil.showToast(UserInformationActivity.this, "请输入正确的邮箱地址");
          }else if(companyAdd == null || "".equals(companyAdd)){
               ToastUtil.showToast(UserInformationActivity.this, "请输入正确的公司地址");
          }else if(!CheckUtil.isCompanyPhone(companyPhone)){
               ToastUtil.showToast(UserInformationActivity.this, "请输入正确的公司电话");
          }else {   //修改
               NetworkUtil networkUtil = new NetworkUtil(UserInformationActivity.this);
               // On success the screen returns to view mode and the cached user takes the same
               // trimmed values, so reopening the screen shows them. On failure the fields stay
               // editable and the label stays 保存修改.
               networkUtil.updateCompanySelf(phoneStr, emailStr,companyAdd,companyPhone, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                         super.dataSuccess(object);
                         ToastUtil.showToast(UserInformationActivity.this, "修改成功");
                         updateInfoTv.setText("编辑资料");
                         phoneEdtv.setEnabled(false);
                         emailEdtv.setEnabled(false);
                         companyAddressEdtv.setEnabled(false);
                         companyPhoneEdtv.setEnabled(false);

                         // The user object is changed in place and written back whole, so its
                         // other values, such as its type, are kept.
                         user.set公司地址(companyAdd);
                         user.set公司电话(companyPhone);
                         user.set手机(phoneStr);
                         user.set邮箱(emailStr);
                         SharedPreferencesUtil.getInstance(UserInformationActivity.this).saveUser(user);
                    }

                    @Override
                    public void dataFailure(Object object) {
                         // Only the base failure handling runs here; the screen stays in edit mode
                         // so the user can retry.
                         super.dataFailure(object);
                    }
               });
          }
     }

     /**
      * 修改个人信息
      */
     private void personUserUpdate(){
          // This follows the flow of companyAccountUpdate, but only phone and email are validated,
          // sent and cached.
          final String phoneStr = phoneEdtv.getText().toString().trim();
          final String emailStr = emailEdtv.getText().toString().trim();
          if(!CheckUtil.isMobile(phoneStr)){
               ToastUtil.showToast(UserInformationActivity.this, "请输入正确的手机号");
          }else if(!CheckUtil.isEmail(emailStr)){
               ToastUtil.showToast(UserInformationActivity.this, "请输入正确的邮箱地址");
          } else {   //修改
               NetworkUtil networkUtil = new NetworkUtil(UserInformationActivity.this);
               networkUtil.updatePersonSelf(phoneStr, emailStr, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                         super.dataSuccess(object);
                         ToastUtil.showToast(UserInformationActivity.this, "修改成功");
                         updateInfoTv.setText("编辑资料");
                         // Only the two fields that this edit path enabled are disabled again.
                         phoneEdtv.setEnabled(false);
                         emailEdtv.setEnabled(false);
                         user.set手机(phoneStr);
                         user.set邮箱(emailStr);
                         SharedPreferencesUtil.getInstance(UserInformationActivity.this).saveUser(user);
                    }

                    @Override
                    public void dataFailure(Object object) {
                         super.dataFailure(object);
                    }
               });
          }
     }

     /**
      * 选择头像来源的弹框
      */
     private void showDialogView() {
          // The chosen entry is matched by its text, so the labels in this list must match the
          // case labels below exactly.
          final List<String> item = new ArrayList<>();
          item.add("选择本地照片");
          item.add("拍照");
          DialogUtil.showListDialog(UserInformationActivity.this, "提示", item, new DialogUtil.OnDialogItemClickListener() {
               @Override
               public void onItemClick(int position) {
                    String s = item.get(position);
                    switch (s) {
                         case "选择本地照片":
                              Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                              openAlbumIntent.setType("image/*");
                              startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                              break;
                         case "拍照":
                              break;
                         default:
                              break;
                    }
               }
          });
     }


     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // A cancelled or failed result is ignored for every request code.
          if (resultCode == RESULT_OK) {
               switch (requestCode) {
                    case CHOOSE_PICTURE:
                         // The picked image goes straight into the crop step, which reports back
                         // under CROP_SMALL_PICTURE.
                         startPhotoZoom(data.getData());
                         break;
                    case TAKE_PICTURE:
                         // This request reads its image location from tempUri, not from the result
                         // intent.
                         startPhotoZoom(tempUri);
                         break;
                    case CROP_SMALL_PICTURE:
                         // A crop result that carries no intent is skipped.
                         if (data != null) {
                              setImageToView(data);
                         }
                         break;
                    default:
                         break;
               }
          }
     }

     /**
      * The requested crop output in pixels is a 150 by 150 square, which matches the 1:1 aspect
      * set in startPhotoZoom.
      */
     private static final int OUTPUT_X = 150;
     private static final int OUTPUT_Y = 150;

     /**
      * 保存裁剪之后的图片数据
      */
     protected void setImageToView(Intent data)
     {
          // Because startPhotoZoom sets return-data, the cropper returns the bitmap inline under
          // the data extra. Here it is only shown in both avatar views.
          Bundle extras = data.getExtras();
          if (extras != null)
          {
               Bitmap photo = extras.getParcelable("data");
               ibtnTitleIco.setImageBitmap(photo);
               ibtnIco.setImageBitmap(photo);
          }
     }

     // 启动系统裁剪图片
     protected void startPhotoZoom(Uri uri)
     {
          if (uri == null)
          {
               Log.i("tag", "The uri is not exist.");
          }
          tempUri = uri;
          // Uses the crop action com.android.camera.action.CROP, and every crop option travels as
          // an extra on this intent.
          Intent intent = new Intent("com.android.camera.action.CROP");
          intent.setDataAndType(uri, "image/*");
          // 设置裁剪
          intent.putExtra("crop", "true");
          // aspectX aspectY 是宽高的比例
          intent.putExtra("aspectX", 1);
          intent.putExtra("aspectY", 1);
          // outputX outputY 是裁剪图片宽高
          intent.putExtra("outputX", OUTPUT_X);
          intent.putExtra("outputY", OUTPUT_Y);
          // return-data asks the cropper to put the bitmap itself into the result intent, where
          // setImageToView reads it; the 150 px output keeps that bitmap small.
          intent.putExtra("return-data", true);
          // The cropped result comes back in onActivityResult under CROP_SMALL_PICTURE.
          startActivityForResult(intent, CROP_SMALL_PICTURE);
     }
}
