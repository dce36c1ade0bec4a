/*
 * Wraps one Retrofit ShopApiService, created in the constructor through RequestShopUtils, with one
 * method per shop request: catalog and search, cart, addresses, orders and payment, refunds,
 * comments, released goods and collections. Each method reorders its arguments into the service
 * call's parameter list, and many add the current user's code from UserUtils, read fresh on every
 * call and usually sent twice. Some also add fixed values such as a page size of 20. The call is
 * then enqueued, so the caller's Callback gets the parsed bean or the failure asynchronously. The
 * service is the only shared state, and nothing here enforces an order between calls.
 */
package com.example.sandley.datasource;

import android.text.TextUtils;

import com.example.sandley.api.ShopApiService;
import com.example.sandley.base.BaseBean;
import com.example.sandley.base.http.RequestShopUtils;
import com.example.sandley.bean.AddressListBean;
import com.example.sandley.bean.AfterSaleBean;
import com.example.sandley.bean.BackListBean;
import com.example.sandley.bean.CartBean;
import com.example.sandley.bean.CollectGoodsBean;
import com.example.sandley.bean.CollectShopListBean;
import com.example.sandley.bean.CollectionShopBean;
import com.example.sandley.bean.ComfirShopOrderBean;
import com.example.sandley.bean.CreateOrderBean;
import com.example.sandley.bean.DefaultAddressBean;
import com.example.sandley.bean.EcaluateGoodsListBean;
import com.example.sandley.bean.ExchangeBean;
import com.example.sandley.bean.ExpressListBean;
import com.example.sandley.bean.GoodsAttrpriceBean;
import com.example.sandley.bean.GoodsEcaluateListBean;
import com.example.sandley.bean.GoodsNumBean;
import com.example.sandley.bean.MyEcaluateBean;
import com.example.sandley.bean.MyReleaseGoodsBean;
import com.example.sandley.bean.MySaleGoodsBean;
import com.example.sandley.bean.MyStoreRefundDetailBean;
import com.example.sandley.bean.OrderBean;
import com.example.sandley.bean.OrderDetailBean;
import com.example.sandley.bean.OrderNumBean;
import com.example.sandley.bean.ProviceBean;
import com.example.sandley.bean.RefundDetailBean;
import com.example.sandley.bean.SeachResultBean;
import com.example.sandley.bean.SelectBusinesBean;
import com.example.sandley.bean.ShopAliPayBean;
import com.example.sandley.bean.ShopCategoryBean;
import com.example.sandley.bean.ShopEnterPriseDetailBean;
import com.example.sandley.bean.ShopFirstEnterpriseBean;
import com.example.sandley.bean.ShopGoodsListBean;
import com.example.sandley.bean.ShopWxPayBean;
import com.example.sandley.bean.ShopingExculusiveBean;
import com.example.sandley.bean.ShoppingEnterPriseListBean;
import com.example.sandley.bean.UploadPicBean;
import com.example.sandley.util.user.UserUtils;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Callback;

public class ShopDataSoure {
    /**
     * Assigned only in the constructor and shared by every request method below.
     */
    private ShopApiService mApiService;

    public ShopDataSoure() {
        mApiService = RequestShopUtils.createService(ShopApiService.class);
    }

    /**
     * The user's code is read through getUser().data, so a user with loaded data must exist before
     * any method that sends it, or that field access throws NullPointerException.
     */
    public void shopFirstEnterPrise(int type, Callback<ShopFirstEnterpriseBean> callback) {
        mApiService.shopFirstEnterPrise(type, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }


    public void shopCategory(Callback<ShopCategoryBean> callback) {
        mApiService.shopCategory(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }


    /**
     * Sends no user code; the page size is fixed at 20, so callers page by changing page alone.
     */
    public void shopEnterPrise(int page, String sort, String order, Callback<ShoppingEnterPriseListBean> callback) {
        mApiService.shopEnterprtse(page, 20, sort, order).enqueue(callback);
    }

    public void shopEnterPriseDetail(String goodsId, Callback<ShopEnterPriseDetailBean> callback) {
        mApiService.shopenterPriseDetail(goodsId, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    /**
     * Needs no logged-in user: only goodsId and ids are sent.
     */
    public void shopEnterPriseAttrPrice(String goodsId, String ids, Callback<GoodsAttrpriceBean> callback) {
        mApiService.shopEnterPriseAttrPrice(goodsId, ids).enqueue(callback);
    }

    public void prviceCity(String parentId, Callback<ProviceBean> callback) {
        mApiService.prvice(parentId).enqueue(callback);
    }

    public void addressList(int page, Callback<AddressListBean> callback) {
        mApiService.addressList(UserUtils.getInstance().getUser().data.code, page, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    /**
     * The service takes the user's code twice between street and addressDetail, so the argument
     * order differs from this method's signature and must stay in step with
     * ShopApiService.addAddress.
     */
    public void addAddress(String username, String countryId, String province, String city, String street, String addressDetail, String mobile, String status, Callback<BaseBean> callback) {
        mApiService.addAddress(username, countryId, province, city, street, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, addressDetail, mobile, status).enqueue(callback);
    }

    /**
     * The code pair goes between goodsNum and goodsAttr, unlike the order of this method's
     * parameters.
     */
    public void addCart(String goodsId, String goodsNum, String goodsAttr, Callback<BaseBean> callback) {
        mApiService.addCart(goodsId, goodsNum, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, goodsAttr).enqueue(callback);
    }

    public void cartList(Callback<CartBean> callback) {
        mApiService.cartList(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }


    /**
     * goodsId comes first and goodsNum and goodsAttr come after the code pair, so adding a
     * parameter means placing it to match the service, not this signature.
     */
    public void modifyCartGoodsNum(String goodsId, String goodsNum, String goodsAttr, Callback<GoodsNumBean> callback) {
        mApiService.modifyCartGoodsNum(goodsId, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, goodsNum, goodsAttr).enqueue(callback);
    }

    public void deleteCartGoods(String goodsId, Callback<BaseBean> callback) {
        mApiService.deleteCartGoods(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, goodsId).enqueue(callback);
    }

    /**
     * cartIds is passed on as one string, so joining several cart ids is the caller's job.
     */
    public void confirmOrder(String cartIds, Callback<ComfirShopOrderBean> callback) {
        mApiService.confirmOrder(UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code,cartIds).enqueue(callback);
    }

    public void deleteAddress(String addressId, Callback<BaseBean> callback) {
        mApiService.deleteAddress(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, addressId).enqueue(callback);
    }

    /**
     * Only cart ids, address, shipping and pay id vary; empty strings and "0" fill the other
     * positions of the service call on every order.
     */
    public void createOrder(String cartids, String addressId, String shippingId, String payId, Callback<CreateOrderBean> callback) {
        mApiService.createOrder(cartids, "", "", UserUtils.getInstance().getUser().data.code,
                UserUtils.getInstance().getUser().data.code, addressId, "", shippingId, "0", "0", payId).enqueue(callback);
    }

    /**
     * Unlike createOrder, this sends no fixed fillers, and the caller's coupon value goes through
     * as given.
     */
    public void createFamilyOrder(String goodIds, String addressId, String shipId, String payId, String coupon, Callback<CreateOrderBean> callback) {
        mApiService.createFamilyOrder(goodIds, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, addressId, shipId, payId, coupon).enqueue(callback);
    }

    /**
     * The payment channel is fixed to "wxapp"; only the order id changes between calls.
     */
    public void getWxPay(String oderId, Callback<ShopWxPayBean> callback) {
        mApiService.getWxPay(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, oderId, "wxapp").enqueue(callback);
    }

    /**
     * Same shape as getWxPay, but with the channel fixed to "alipay_new".
     */
    public void getAliPay(String oderId, Callback<ShopAliPayBean> callback) {
        mApiService.getAliPay(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, oderId, "alipay_new").enqueue(callback);
    }

    /**
     * type goes before the fixed page size 20 and page, which is last.
     */
    public void orderList(int page, String type, Callback<OrderBean> callback) {
        mApiService.orderList(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, type, 20, page).enqueue(callback);
    }

    public void updateAddress(String addressId, String username, String countryId, String province, String city, String street, String addressDetail, String mobile, String status, Callback<BaseBean> callback) {
        mApiService.updateAddress(addressId, username, countryId, province, city, street, UserUtils.getInstance().getUser().data.code,
                UserUtils.getInstance().getUser().data.code, addressDetail, mobile, status).enqueue(callback);
    }

    /**
     * The int id goes first in the service call, ahead of the user code, page, size 20 and sort.
     */
    public void shopGoodList(int page, String sort, int id, Callback<ShopGoodsListBean> callback) {
        mApiService.shopGoodsList(id, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, page, 20, sort).enqueue(callback);
    }

    public void backOrder(String orderId, Callback<BaseBean> callback) {
        mApiService.backOrder(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, orderId).enqueue(callback);
    }

    /**
     * Both orderId and orderSn are forwarded unchanged after the code pair.
     */
    public void orderDetail(String orderId, String orderSn, Callback<OrderDetailBean> callback) {
        mApiService.orderDetail(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, orderId, orderSn).enqueue(callback);
    }


    public void orderBackAmount(String orderId, Callback<AfterSaleBean> callback) {
        mApiService.orderBackAmount(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, orderId).enqueue(callback);
    }

    public void receivedGoods(String orderId, Callback<BaseBean> callback) {
        mApiService.receivedGoods(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, orderId).enqueue(callback);
    }

    /**
     * goodsId is sent before orderId, the reverse of this method's parameter order.
     */
    public void backOrderAdd(String orderId, String goodsId, String reason, String content, Callback<BaseBean> callback) {
        mApiService.backOrderAdd(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, goodsId, orderId, reason, content).enqueue(callback);
    }

    /**
     * Only the page is sent with the code pair; no page size is given here.
     */
    public void backList(int page, Callback<BackListBean> callback) {
        mApiService.backList(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, page).enqueue(callback);
    }

    /**
     * Although named as a list, this calls the service's orderCommentDetail with the goods id.
     */
    public void orderCommentList(String goodsId, Callback<EcaluateGoodsListBean> callback) {
        mApiService.orderCommentDetail(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, goodsId).enqueue(callback);
    }

    /**
     * Builds each multipart form field by hand: the user's code is sent once as "code",
     * hide_username is fixed at "0", content goes as rank_info and send_rank is fixed at "5". The
     * int ratings become text, e.g. shipping 4 becomes "4". The image parts follow as given.
     */
    public void orderCommentAdd(String orderId, String username, String content, int shipping, int server, String isAnonymous, List<MultipartBody.Part> parts, Callback<BaseBean> callback) {
        mApiService.orderCommentAdd(MultipartBody.Part.createFormData("code", UserUtils.getInstance().getUser().data.code),
                MultipartBody.Part.createFormData("order_id", orderId),
                MultipartBody.Part.createFormData("hide_username", "0"),
                MultipartBody.Part.createFormData("rank_info",content),
                MultipartBody.Part.createFormData("shipping_rank", String.valueOf(shipping)),
                MultipartBody.Part.createFormData("server_rank", String.valueOf(server)),
                MultipartBody.Part.createFormData("send_rank", "5"),
                parts).enqueue(callback);
    }


    /**
     * num becomes the image_num form field beside the file parts; nothing here checks it against
     * fileList.size().
     */
    public void uploadPic(String num, List<MultipartBody.Part> fileList, Callback<UploadPicBean> callback) {
        mApiService.uploadPic(MultipartBody.Part.createFormData("image_num",num),fileList).enqueue(callback);
    }

    /**
     * TextUtils.isEmpty counts both null and "" as no edit id, so either one takes the
     * release-as-new branch; the edit branch also sends editId, placed between pic and
     * description.
     */
    public void releaseFamilyShop(String goodsName, String cats, String desc, String number, String pic,String editId,String description,String money, Callback<BaseBean> callback) {
        // without an edit id the goods are released as new, otherwise the existing entry is edited
        if(TextUtils.isEmpty(editId)){
            mApiService.releaseFamily(goodsName, cats, desc, number, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code,pic,description,money).enqueue(callback);
        }else{
            mApiService.releaseEditFamily(goodsName, cats, desc, number, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code,pic,editId,description,money).enqueue(callback);
        }
    }

    /**
     * Public list call: only goodsId and page are sent, with no user code.
     */
    public void goodsComment(String goodsId, int page, Callback<GoodsEcaluateListBean> callback) {
        mApiService.goodsComment(goodsId, page).enqueue(callback);
    }

    public void backGoodsDetail(String orderId, Callback<RefundDetailBean> callback) {
        mApiService.backGoodsDetail(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, orderId).enqueue(callback);
    }


    /**
     * The status argument is fixed to "finish", so only that set of the user's orders is asked
     * for.
     */
    public void myEcaluate(int page, Callback<MyEcaluateBean> callback) {
        mApiService.myEcaluate("finish", page, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    /**
     * The service receives idStatus before sortPriceStatus, the reverse of this method's
     * parameters, and no page size is sent.
     */
    public void seachResult(String keyword, String sortPriceStatus, String idStatus, int page, Callback<SeachResultBean> callback) {
        mApiService.seachResult(keyword, idStatus, sortPriceStatus, page).enqueue(callback);
    }

    /**
     * No user code; the page size is fixed at 20.
     */
    public void shopExcusive(int page, String sort, Callback<ShopingExculusiveBean> callback) {
        mApiService.shopExcusive(page, 20, sort).enqueue(callback);
    }

    /**
     * typeStatus goes ahead of page, and the page size is fixed at 20.
     */
    public void exchangeSeach(String keywordString, int page, String typeStatus, Callback<SeachResultBean> callback) {
        mApiService.exchangeSeach(keywordString, typeStatus, page, 20).enqueue(callback);
    }

    public void excusiveGoodsDetail(String goodsId, Callback<ShopEnterPriseDetailBean> callback) {
        mApiService.excusiveGoodsDetail(goodsId, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    public void excusiveNowBuy(String goodsId, String num, Callback<ComfirShopOrderBean> callback) {
        mApiService.excusiveNowBuy(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, goodsId, num).enqueue(callback);
    }

    /**
     * Mirrors createOrder: the same fixed empty strings and "0" values fill the positions that
     * this method doesn't take as arguments.
     */
    public void createExcusive(String ids, String addressId, String deleveryId, String payId, Callback<CreateOrderBean> callback) {
        mApiService.createExcusive(ids, "", "", UserUtils.getInstance().getUser().data.code,
                UserUtils.getInstance().getUser().data.code, addressId, "", deleveryId, "0", "0", payId).enqueue(callback);
    }

    public void familyGoodsBuy(String recId, Callback<ComfirShopOrderBean> callback) {
        mApiService.familyGoodsBuy(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, recId).enqueue(callback);
    }

    /**
     * Page size 20 follows page, after the code pair.
     */
    public void myReleaseGoods(int page, Callback<MyReleaseGoodsBean> callback) {
        mApiService.myReleaseGoods(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, page, 20).enqueue(callback);
    }

    public void mySaleGoods(Callback<MySaleGoodsBean> callback) {
        mApiService.mySaleGoods(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    /**
     * Calls the service's myStoreRefund but parses into MySaleGoodsBean, the same type as
     * mySaleGoods.
     */
    public void myRefundGoods(int page, Callback<MySaleGoodsBean> callback) {
        mApiService.myStoreRefund(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code, page, 20).enqueue(callback);
    }

    /**
     * goodsId goes first, then the code pair, with the int status last and unchanged.
     */
    public void setSale(String goodsId,int status, Callback<BaseBean> callback){
        mApiService.setSale(goodsId,UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code,status).enqueue(callback);
    }

    /**
     * Takes no arguments and sends no user code.
     */
    public void expressList(Callback<ExpressListBean> callback){
        mApiService.expressList().enqueue(callback);
    }

    /**
     * The code pair comes last, after the order, shipping, order code and batch values.
     */
    public void deliverGoods(String orderId,String shipId,String orderCode,String batchId,Callback<BaseBean> callback){
        mApiService.deliverGoods(orderId, shipId, orderCode, batchId, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }


    public void refundDetail(String id, Callback<MyStoreRefundDetailBean> callback){
        mApiService.refundDetail(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code,id).enqueue(callback);
    }

    /**
     * refundValue is sent as an int, unchanged, after processStr and id.
     */
    public void refundProcess(String processStr,String id,int refundValue,Callback<BaseBean> callback){
        mApiService.refundProcess(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code,processStr,id,refundValue).enqueue(callback);
    }

    /**
     * Page and size 20 lead the call; the id goes last, after the code pair.
     */
    public void exchangeList(String id,int page, Callback<ExchangeBean> callback){
        mApiService.exchangeList(page,20, UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code,id).enqueue(callback);
    }


    public void getUserAddress(Callback<DefaultAddressBean> callback){
        mApiService.getUserAddress(UserUtils.getInstance().getUser().data.code, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    /**
     * No user code: only id and page are sent.
     */
    public void exchangeShops(String id,int page, Callback<SelectBusinesBean> callback){
        mApiService.exchangeShops(id,page).enqueue(callback);
    }


    /**
     * All four choice values go first, in the same order as the parameters, then the code pair.
     */
    public void chooseType(String recId,String extraRecId,String value,String extraValue,Callback<BaseBean> callback){
        mApiService.chooseType(recId,extraRecId,value,extraValue,UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }


    /**
     * Only the id is sent, with no user code.
     */
    public void confirCouponGoods(String id,Callback<BaseBean> callback){
        mApiService.confirCouponGoods(id).enqueue(callback);
    }

    public void collectGoods(int type,String id,Callback<BaseBean> callback){
        mApiService.collectGoods(UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code,type,id).enqueue(callback);
    }

    /**
     * type goes before page, with the page size fixed at 20.
     */
    public void collectList(int page,int type,Callback<CollectGoodsBean> callback){
        mApiService.collectList(UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code,type,page,20).enqueue(callback);
    }

    // status 0 removes the shop from the collection, any other value adds it
    public void collectShop(int status,String shopId,Callback<BaseBean> callback){
        // The same service method serves both actions, and the relative path string picks the
        // endpoint; e.g. status 1 or -1 both go to addCollectSupplier, and only 0 deletes.
        if(status == 0){
            mApiService.collectShop("index.php/Collect/delCollectSupplier",shopId,UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code).enqueue(callback);
        }else{
            mApiService.collectShop("index.php/Collect/addCollectSupplier",shopId,UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code).enqueue(callback);
        }

    }

    public void collectSupploerInfo(String shopId,Callback<CollectionShopBean> callback){
        mApiService.collectSupploerInfo(shopId,UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    public void collectSupplierList(Callback<CollectShopListBean> callback){
        mApiService.collectSupplierList(UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    /**
     * orderId, batch and sn follow the code pair in this method's own order.
     */
    public void refundLogistics(String orderId,String batch,String sn,Callback<BaseBean> callback){
        mApiService.refundLogistics(UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code,orderId,batch,sn).enqueue(callback);
    }

    /**
     * Sends only the code pair; the counts come back as OrderNumBean.
     */
    public void orderTypeCount(Callback<OrderNumBean> callback){
        mApiService.orderTypeCount(UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

    /**
     * type is forwarded unchanged after the code pair.
     */
    public void receiptProcess(String type, Callback<BaseBean> callback){
        mApiService.receiptProcess(UserUtils.getInstance().getUser().data.code,UserUtils.getInstance().getUser().data.code,type).enqueue(callback);
    }

}
