/*
 * Drives a red-packet rain screen. It loads the rain settings from WelfareRepository, turns them
 * into a RedPacketRainVM, builds the timed list of falling packets, claims coin rewards and builds
 * the label for the ad offer. Results reach the UI through two LiveData pairs whose Boolean is
 * true only when the server call succeeded. watchAdCoinDoubleByPlayGame instead turns the
 * callback-style request into a suspend Result.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.response.RedPacketRainData
import com.jz.jzdj.data.response.RedPacketRainResultBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.logWarn
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.suspendCancellableCoroutine
import reward.AdManager

class RedPacketRainViewModel : BaseViewModel() {
    /**
     * The flag is false when the fetch fails, and then a default RedPacketRainVM is posted in
     * place of real settings.
     */
    val rainLiveData = MutableLiveData<Pair<Boolean, RedPacketRainVM>>()
    /**
     * The flag is false both for adType 0 and for a failed request, and each of those cases
     * carries the local 100-coin result.
     */
    val rewardLiveData = MutableLiveData<Pair<Boolean, RedPacketRainCoinVM>>()

    fun loadRedPacketRain() {
        rxHttpRequest {
            onRequest = {
                val redPacketRain = WelfareRepository.fetchRedPacketRain().await()
                rainLiveData.value = Pair(true, redPacketRain.toRainState())
            }
            onError = {
                rainLiveData.value = Pair(false, RedPacketRainVM())
            }
            loadingType = 0
        }
    }

    fun report(deviceId: String, code: String?, userId: String) {
        // The response is not kept, and requestCode tags this request for the base request helper.
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(deviceId, code, userId)
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }

    /**
     * 构建红包雨红包列表
     * [redPacketRainVM] 红包雨VM对象
     */
    fun buildRedPackets(redPacketRainVM: RedPacketRainVM): List<RedPacketData> {
        // 一轮总共时间（秒）
        val totalTime = (redPacketRainVM.playDuration / 1000).toInt()
        // totalTime is whole seconds with the fraction dropped, and it is used as a divisor below,
        // so playDuration must be at least 1000 ms.
        logWarn("redPacketTotal:${redPacketRainVM.redPacketTotal}", "zdg")
        // 每次下落的数量（个）
        val itemNum = redPacketRainVM.redPacketTotal / totalTime
        logWarn("itemNum:${itemNum}", "zdg")
        //先用一个二维数组来分组下落的红包
        val fallPackets = ArrayList<MutableList<RedPacketData>>()
        //遍历总时间以秒为单位来随机生成当前要下落的红包
        val allRedPacket = ArrayList<RedPacketData>()

        for (i in 0 until totalTime) {
            val itemPackets = ArrayList<RedPacketData>()
            for (j in 0 until  itemNum) {
                val red = RedPacketData().apply { defaultImageUrl = redPacketRainVM.unclickedUrl
                    clickImageUrl = redPacketRainVM.clickedUrl }
                itemPackets.add(red)
            }
            fallPackets.add(itemPackets)
        }

        //如果不能被totalTime整除，则把余下的红包加入到本轮最后几个时间段，保证总数
        if (redPacketRainVM.redPacketTotal % totalTime != 0) {
            // The remainder is always smaller than totalTime, so each of the last slots gets
            // exactly one extra packet. For example, 23 packets over 5 seconds gives itemNum 4,
            // and the remainder of 3 goes to slots 2, 3 and 4, for sizes 4, 4, 5, 5, 5.
            for (i in fallPackets.size - redPacketRainVM.redPacketTotal % totalTime until fallPackets.size) {
                val listItem = fallPackets[i]
                val rp = RedPacketData().apply { defaultImageUrl = redPacketRainVM.unclickedUrl
                    clickImageUrl = redPacketRainVM.clickedUrl }
                listItem.add(rp)
            }
        }

        //生成二维数组之后集中打乱生成每个红包下落时间随机
        for (j in 0 until fallPackets.size) {
            val list = fallPackets[j]
            val randomList = shuffleAndSort(list)
            for (k in randomList.indices) {
                val curRedPacket = randomList[k]
                // The packet starts at its second slot in milliseconds plus a random offset under
                // 1000, so slot 2 with a step of 345 starts at 2345. Slots are visited in order
                // and each one is sorted, so the whole list comes out in ascending start time.
                curRedPacket.moveRange = j * 1000 + curRedPacket.moveStep
                allRedPacket.add(curRedPacket)
            }
        }
        logWarn("allRedPacketList.size:${allRedPacket.size}", "zdg")
        return allRedPacket
    }

    /**
     * 打乱下落时间并排序
     */
    private fun shuffleAndSort(list: List<RedPacketData>): List<RedPacketData> {
        //随机添加时间不能超过1000
        for (k in list.indices) {
            val rp = list[k]
            // The step is written onto the shared packet objects. sortedWith gives a new list
            // holding those same objects, so buildRedPackets reads these values.
            rp.moveStep = Random.nextLong(1000)
        }
        return list.sortedWith(StartTimeComparator())
    }

    /**
     * Sorts packets by moveStep, earliest first.
     */
    private class StartTimeComparator : Comparator<RedPacketData> {
        override fun compare(o1: RedPacketData, o2: RedPacketData): Int {
            return compareValues(o1.moveStep, o2.moveStep)
        }
    }

    /**
     * 对接口返回的数据做个整理
     */
    private fun RedPacketRainData.toRainState(): RedPacketRainVM {
        // playDuration is not passed here, so it keeps the RedPacketRainVM default.
        return RedPacketRainVM(
            retainPopUrl = this.retainPopImg,
            countDownUrl = this.countdownImg,
            redPacketTotal = this.redCount,
            topUrl = this.backgroundTopImg,
            bottomUrl = this.backgroundBottomImg,
            unclickedUrl = this.unclickedImg,
            clickedUrl = this.clickedImg,
        )
    }

    /**
     * Suspends until the request settles and then resumes with the coin value, or with the error
     * wrapped in Result.failure, so the failure does not reach the caller as an exception.
     */
    suspend fun watchAdCoinDoubleByPlayGame(): Result<Int> { //累计金币翻倍
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val claimTaskAdGold = WelfareRepository.claimTaskAdGold(8).await()
                    continuation.resume(Result.success(claimTaskAdGold.coinVal))
                }
                onError = {
                    continuation.resume(Result.failure(it))
                }
            }
        }
    }

    fun postCountCoin(adType: Int) {
        // adType 0 skips the network and posts the fixed 100-coin result flagged false, the same
        // result the error branch posts.
        if (adType == 0) {
            val result = RedPacketRainResultBean(
                coinVal = 100,
                coinAdConfigInfo = AdInfo(0, 0, 0, 0, true)
            )
            rewardLiveData.value = Pair(false, result.toCoinResult())
        } else {
            rxHttpRequest {
                onRequest = {
                    val position = AdManager.rewardAdPosition()
                    val rewardResult = WelfareRepository.redRainPrize(adType, position).await()
                    rewardLiveData.value = Pair(true, rewardResult.toCoinResult())
                }
                onError = {
                    val result = RedPacketRainResultBean(
                        coinVal = 100,
                        coinAdConfigInfo = AdInfo(0, 0, 0, 0, true)
                    )
                    rewardLiveData.value = Pair(false, result.toCoinResult())
                }
                loadingType = 0
            }
        }
    }


    /**
     * Copies the coin value and the ad settings unchanged into the view model.
     */
    private fun RedPacketRainResultBean.toCoinResult(): RedPacketRainCoinVM {
        return RedPacketRainCoinVM(
            coinValue = this.coinVal,
            adInfo = this.coinAdConfigInfo
        )
    }

    /**
     * 构建奖励文本
     */
    fun buildRewardLabel(coin: RedPacketRainCoinVM): Pair<String, Int> {
        // Each ad type adds a different bonus to the earned coins. Type 1 adds fixVal, type 2 adds
        // max, and type 3 multiplies by multiVal.
        return when (coin.adInfo?.type) {
            1 -> {
                val coinCount = coin.coinValue + coin.adInfo.fixVal
                val text = "看广告必赚${coinCount}金币"
                Pair(text, coinCount)
            }

            2 -> {
                val coinCount = coin.coinValue + coin.adInfo.max
                val text = "看广告最高赚${coinCount}金币"
                Pair(text, coinCount)
            }

            3 -> {
                var first = ""
                // With coinValue 50 and multiVal 3, the label reads "翻3倍 +200". A multiVal of 1 or
                // less leaves the multiplier text empty and doubles the coins to 100.
                var last = coin.coinValue * 2
                val multi = coin.adInfo.multiVal
                if (multi > 1) {
                    first = "$multi"
                    last = coin.coinValue * (1 + multi)
                }
                val text = "看广告翻${first}倍 +${last}金币"
                Pair(text, last)
            }

            else -> {
                // Any other type adds max, and a null adInfo adds nothing, so the label shows the
                // earned coins alone.
                val coinCount = coin.coinValue + (coin.adInfo?.max ?: 0)
                val text = "看广告最高赚${coinCount}金币"
                Pair(text, coinCount)
            }
        }
    }
}
